/*
 * Callback that loads a list of items for an Integer argument.
 */
package app.core;

import java.util.List;

public interface ItemLoader {
    List loadItems(Integer num);
}
