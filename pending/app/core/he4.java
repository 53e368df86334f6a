/*
 * Inclusive long range v..w built on fe4, empty whenever v exceeds w; y, built as 1..0, is an
 * empty instance.
 */
package app.core;

public final class he4 extends fe4 {
    public static final he4 y = new he4(1L, 0L);

    public he4(long j, long j2) {
        super(j, j2);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof he4) {
            // Any two empty ranges are equal whatever their bounds, which matches the single hash
            // -1 they all get.
            if (!isEmpty() || !((he4) other).isEmpty()) {
                he4 range = (he4) other;
                if (this.v != range.v || this.w != range.w) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long j = this.v;
        long j2 = this.w;
        return (int) (31 * (j ^ (j >>> 32)) + (j2 ^ (j2 >>> 32)));
    }

    public final boolean isEmpty() {
        return this.v > this.w;
    }

    @Override
    public final String toString() {
        // Bounds are printed even when the range is empty, e.g. y shows "1..0".
        return this.v + ".." + this.w;
    }
}
