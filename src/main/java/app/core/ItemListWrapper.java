/*
 * Concrete list holder that passes its list to ImmutableObjectListBase and adds nothing.
 */
package app.core;

import java.util.List;

public final class ItemListWrapper extends ImmutableObjectListBase {
  public ItemListWrapper(List list) {
    super(list);
  }
}
