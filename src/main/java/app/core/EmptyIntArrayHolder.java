/*
 * Holds one shared zero-length int array for code that needs an empty result.
 */
package app.core;

import androidx.collection.MutableIntList;

public abstract class EmptyIntArrayHolder {

    public static final int[] EMPTY_INTS;

    static {
        new MutableIntList(0);
        EMPTY_INTS = new int[0];
    }
}
