/*
 * Growable long buffer: ensureCapacity grows the array when it is too small, and toArray returns a
 * copy cut to count.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder2
{
    public long[] values;
    public int count;

    @Override
    public final Object toArray() {
        final long[] copy = Arrays.copyOf(this.values, this.count);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public final void ensureCapacity(final int n) {
        final long[] values = this.values;
        if (values.length < n) {
            // The new length is at least double the old one. Example: length 4 and n 5 gives 8,
            // and length 4 and n 20 gives 20.
            final long[] copy = Arrays.copyOf(values, Integer.max(n, values.length * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.values = copy;
        }
    }

    @Override
    public final int count() {
        return this.count;
    }
}
