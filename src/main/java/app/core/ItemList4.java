/*
 * Subclass of l51 that only passes the given list to its superclass constructor.
 */
package app.core;

import java.util.List;

public final class ItemList4 extends l51 {
    public ItemList4(List list) {
        super(list);
    }
}
