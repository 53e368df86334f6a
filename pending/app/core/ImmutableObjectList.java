/*
 * Read-only list over the first elementCount slots of an object array, starting at index zero.
 * Size, bulk copy and element access are all bounded by elementCount, so slots past it are
 * ignored. backingArray hands out the array itself rather than a copy.
 */
package app.core;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableList2 {

    public final transient Object[] elements;

    public final transient int elementCount;

    public ImmutableObjectList(Object[] elements, int elementCount) {
        super();
        this.elements = elements;
        this.elementCount = elementCount;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int arrayStart() {
        return 0;
    }

    @Override
    public int copyTo(Object[] dst, int dstOffset) {
        // Copies exactly elementCount elements and returns the next free offset in dst. For
        // example, 3 elements copied at offset 5 return 8, so callers can chain several copies
        // into one array.
        System.arraycopy(elements, 0, dst, dstOffset, elementCount);
        return dstOffset + elementCount;
    }

    @Override
    public Object[] backingArray() {
        return elements;
    }

    @Override
    public int arrayEnd() {
        return elementCount;
    }

    @Override
    public int size() {
        return elementCount;
    }

    @Override
    public Object get(int index) {
        // The index is checked against elementCount, not the array length, and a null slot inside
        // that range throws instead of being returned.
        Checks.checkElementIndex(index, elementCount);
        return Objects.requireNonNull(elements[index]);
    }

    /**
     * Shared empty instance backed by a zero-length array.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
}
