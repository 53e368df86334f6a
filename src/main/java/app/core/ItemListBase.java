package app.core;

import java.util.List;

/** Base of a wrapper over a list of items. */
public abstract class ItemListBase {
    public final List list;

    public ItemListBase(List list) {
        this.list = list;
    }
}
