/*
 * Collection that keeps an owner and its own copy of a given list. getItems returns that copy, so
 * later changes to the source list do not show through.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class CopiedList extends CollectionBase {
    public final ItemOwner owner;
    public final ArrayList items;

    public CopiedList(ItemOwner itemOwner, ArrayList list) {
        super();
        this.owner = itemOwner;
        this.items = new ArrayList(list);
    }

    @Override
    public final Collection getItems() {
        return this.items;
    }
}
