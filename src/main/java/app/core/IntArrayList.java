package app.core;

import java.util.RandomAccess;

/**
 * A read-only List view of an int array (Kotlin's IntArray.asList()).
 */
public final class IntArrayList extends BaseReadOnlyList implements RandomAccess {
    public final int[] array;

    public IntArrayList(int[] array) {
        super(0);
        this.array = array;
    }

    @Override
    public final int getSize() {
        return this.array.length;
    }

    @Override
    public final Object get(int index) {
        return this.array[index];
    }
}
