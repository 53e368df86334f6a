/*
 * ItemSource backed by a Set, kept by reference without copying.
 */
package app.core;

import java.util.Set;

public final class SetHolder implements ItemSource {

  public final Set items;

  public SetHolder(Set items) {
    this.items = items;
  }
}
