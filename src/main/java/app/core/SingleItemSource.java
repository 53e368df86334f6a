/*
 * Source backed by one item; getValues returns a new immutable single-element list holding it on
 * each call.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;

public final class SingleItemSource extends AbstractSource {

  public final SourceItem item;

  public SingleItemSource(SourceItem item) {
    this.item = item;
  }

  @Override
  public final Collection getValues() {
    return Collections.singletonList(item);
  }

}
