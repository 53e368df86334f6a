/*
 * Read-only list view over an EntryArray's flat storage that returns each pair as a map entry,
 * reading the array on every get instead of copying it; isPartialView reports true.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryList extends ImmutableListBase {
    public final EntryArray source;

    public EntryList(EntryArray source) {
        this.source = source;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        EntryArray entryArray = this.source;
        SeriesScreenKt.checkElementIndex(index, entryArray.size);
        Object[] objArr = entryArray.array;
        // Keys and values alternate in the array, so entry 2 reads slots 4 and 5; a null in either
        // slot throws NullPointerException.
        int i2 = index + index;
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
