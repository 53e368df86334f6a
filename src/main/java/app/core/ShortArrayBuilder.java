/*
 * Collects shorts in a growable buffer where size counts the filled slots; build returns a copy
 * trimmed to size.
 */
package app.core;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder2 {

    public short[] data;

    public int size;

    @Override
    public final Object build() {
        short[] copyOf = Arrays.copyOf(this.data, this.size);
        RuntimeChecks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int n) {
        if (this.data.length < n) {
            // Grow to at least double the current capacity.
            int length = this.data.length * 2;
            // Grows to the larger of n and double the capacity. Example: capacity 8 with n = 10
            // grows to 16, and with n = 20 grows to 20.
            short[] copyOf = Arrays.copyOf(this.data, n > length ? n : length);
            RuntimeChecks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

    @Override
    public final int length() {
        return this.size;
    }
}
