/*
 * Fixed list over an array and a length, where only the first length slots count as elements.
 * Reads go straight to the array: get checks the index and rejects a null slot, copyIntoArray
 * copies the counted prefix from target index 0, and getArray hands out the backing array itself.
 */
package app.core;

import java.util.Objects;

public final class ImmutableList extends ImmutableCollection {
    public static final ImmutableList EMPTY = new ImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length rather than the array's size, so slots past length
        // are never returned.
        SeriesScreenKt.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object[] getArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
