/*
 * Presents a CompactMap's entries as an immutable set. Iteration, the list view and array copying
 * come from the prebuilt EntryList, while contains and size query the map.
 */
package app.core;

import java.util.Iterator;

public final class ImmutableMapEntrySet extends ImmutableSetBase {
    public final transient CompactMap map;
    public final transient EntryList entryList;

    public ImmutableMapEntrySet(CompactMap map, EntryList entryList) {
        this.map = map;
        this.entryList = entryList;
    }

    @Override
    public final ImmutableListBase asList() {
        return this.entryList;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        return this.entryList.copyIntoArray(dest);
    }

    @Override
    public final boolean contains(Object o) {
        // The argument goes straight to map.get, so membership holds for any object the map maps
        // to a non-null value.
        return this.map.get(o) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.entryList.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map's entryCount, not from the list.
        return this.map.entryCount;
    }
}
