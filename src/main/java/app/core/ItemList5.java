/*
 * Wrapper around a list of items, with a shared empty instance.
 */
package app.core;

import java.util.List;

public final class ItemList5 {

    public static final ItemList5 EMPTY = new ItemList5(EmptyItems.INSTANCE);
    public final List items;

    public ItemList5(List items) {
        this.items = items;
    }
}
