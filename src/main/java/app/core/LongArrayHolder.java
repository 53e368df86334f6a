/*
 * Holds a shared zero-length long array. The static block also builds an empty MutableLongList and
 * discards it.
 */
package app.core;

import androidx.collection.MutableLongList;

public abstract class LongArrayHolder {
    public static final long[] EMPTY_LONGS;

    static {
        new MutableLongList(0);
        EMPTY_LONGS = new long[0];
    }
}
