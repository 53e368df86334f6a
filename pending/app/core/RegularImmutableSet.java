/*
 * Immutable hash set that keeps its elements twice: in an ordered elements array read up to size,
 * and in an open-addressed table that contains probes. The hash is stored rather than recomputed,
 * and iteration, copying and the list view all read the ordered array.
 */
package app.core;

public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY;
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    static {
        // EMPTY shares one zero-length array for elements and table, so contains returns false at
        // the length check.
        EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);
    }

    public RegularImmutableSet(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null) {
            return false;
        }
        Object[] table = this.table;
        if (table.length == 0) {
            return false;
        }
        // Open addressing with linear probing
        int index = LayoutInflaterUtils.R(obj);
        while (true) {
            int i = index & this.mask;
            if (table[i] == null) {
                return false;
            }
            if (table[i].equals(obj)) {
                break;
            }
            index = i + 1;
        }
        return true;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        // Copies the first size elements into dst starting at offset and returns the next free
        // index: offset 2 with size 3 returns 5.
        Object[] elements = this.elements;
        int size = this.size;
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalEnd() {
        return this.size;
    }

    @Override
    public final int internalStart() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final fm8 iteratorImpl() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final ImmutableList createAsList() {
        return ImmutableList.o(this.elements, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
