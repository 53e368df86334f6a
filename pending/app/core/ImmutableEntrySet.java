/*
 * List view over an ImmutableEntrySet2 whose entries array stores keys and values in adjacent
 * pairs. get rebuilds each pair as an immutable map entry, and size follows the map.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends ImmutableList2 {
    public final ImmutableEntrySet2 map;

    public ImmutableEntrySet(ImmutableEntrySet2 immutableMap) {
        this.map = immutableMap;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet2 immutableMap = this.map;
        gk3.p(i, immutableMap.size);
        Object[] objArr = immutableMap.entries;
        // Pair i starts at 2*i; offset picks the key slot and offset^1 the value slot, so with
        // offset 1, entry 2 reads its key from index 5 and its value from index 4.
        int i2 = i * 2;
        int i3 = immutableMap.offset;
        Object key = objArr[i2 + i3];
        // A null key or value throws NullPointerException.
        Objects.requireNonNull(key);
        Object obj = objArr[i2 + (i3 ^ 1)];
        Objects.requireNonNull(obj);
        return new AbstractMap.SimpleImmutableEntry(key, obj);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
