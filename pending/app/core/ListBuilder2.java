/*
 * Builder over an ArrayListCompat. Whenever copyOnWrite is set, it copies the backing entries
 * before writing, then clears the flag so later writes go straight to the current list. add passes
 * a count of 1 to insert.
 */
package app.core;

import java.util.Objects;

public final class ListBuilder2 extends Builder {
    public boolean copyOnWrite;
    public ArrayListCompat items;

    @Override // app.core.Builder
    public final Builder add(Object obj) {
        insert(1, obj);
        return this;
    }

    /**
     * items must be non-null even when i is 0, although that case returns without touching
     * anything. A null obj throws at getClass before it reaches the list.
     */
    public final void insert(int i, Object obj) {
        Objects.requireNonNull(this.items);
        if (i == 0) {
            return;
        }
        if (this.copyOnWrite) {
            // Copy the entries before changing them, since the current ones may already be shared.
            ArrayListCompat source = this.items;
            ArrayListCompat arrayListCompat = new ArrayListCompat();
            arrayListCompat.ensureCapacity(source.size);
            for (int i3 = 0; i3 < source.size; i3++) {
                Checks.checkElementIndex(i3, source.size);
                Object obj2 = source.keys[i3];
                Checks.checkElementIndex(i3, source.size);
                arrayListCompat.add(source.values[i3], obj2);
            }
            this.items = arrayListCompat;
        }
        this.copyOnWrite = false;
        obj.getClass();
        ArrayListCompat arrayListCompat3 = this.items;
        arrayListCompat3.add(arrayListCompat3.indexOf(obj) + i, obj);
    }
}
