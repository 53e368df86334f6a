/*
 * A growable float buffer. The length of data is the capacity, size counts the filled slots, and
 * toArray returns a copy trimmed to size.
 */
package app.core;

import java.util.Arrays;

public final class FloatArrayBuffer extends ArrayBuilder2 {
    public float[] data;
    public int size;

    @Override
    public final Object toArray() {
        float[] fArrCopyOf = Arrays.copyOf(this.data, this.size);
        AppParser.checkNotNullExpressionValue(fArrCopyOf, "copyOf(...)");
        return fArrCopyOf;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        float[] fArr = this.data;
        if (fArr.length < minCapacity) {
            // The buffer grows to at least double the old length: with length 4, a request for 5
            // gives 8 and a request for 20 gives 20. With length 0, doubling gives 0, so
            // minCapacity is used.
            int length = fArr.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            float[] fArrCopyOf = Arrays.copyOf(fArr, minCapacity);
            AppParser.checkNotNullExpressionValue(fArrCopyOf, "copyOf(...)");
            this.data = fArrCopyOf;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
