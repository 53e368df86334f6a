/*
 * A read-only set view over an EntryHashMap plus its first and last elements. Size and membership
 * come from the map, and iteration is handed to an iterator built from the first element and the
 * map.
 */
package app.core;

import java.util.Iterator;

public final class EmptyMap extends BaseSet implements ChannelCollection {
    /**
     * The shared empty instance uses Alignments.END for both ends with the empty map.
     */
    public static final EmptyMap EMPTY = new EmptyMap(Alignments.END, Alignments.END, EntryHashMap.EMPTY);
    public final Object firstElement;
    public final Object lastElement;
    public final EntryHashMap hashMap;

    public EmptyMap(Object obj, Object obj2, EntryHashMap entryHashMap) {
        this.firstElement = obj;
        this.lastElement = obj2;
        this.hashMap = entryHashMap;
    }

    @Override
    public final int getSize() {
        return this.hashMap.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.hashMap.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new EmptyMapIterator(this.firstElement, this.hashMap);
    }
}
