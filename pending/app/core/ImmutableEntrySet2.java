/*
 * Entry-set view over an ImmutableMap that answers membership by looking values up in the map,
 * hands copying and iteration to its list form, and reports the fixed size it was given at
 * construction.
 */
package app.core;

import java.util.Map;

public final class ImmutableEntrySet2 extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int offset;
    public final transient int size;

    public ImmutableEntrySet2(ImmutableMap map, Object[] entries, int offset, int size) {
        this.map = map;
        this.entries = entries;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only when its value is non-null and equals the map's value for its key,
        // so an entry with a null value, or any argument that is not a Map.Entry, is never
        // contained.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return value != null && value.equals(map.get(key));
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] dest, int offset) {
        return asImmutableList().copyInto(dest, offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ImmutableListIterator iteratorImpl() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ImmutableList2 createAsList() {
        return new ImmutableEntrySet(this);
    }
}
