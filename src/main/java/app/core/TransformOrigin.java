/*
 * Wraps a transform origin packed into one long holding two float coordinates, with static helpers
 * that work on the raw packed value.
 */
package app.core;

import androidx.compose.ui.graphics.TransformOriginKt;

public final class TransformOrigin {
    public static final int Unset = 0;
    /**
     * Both coordinates are 0.5, so getX_impl and getY_impl return 0.5 for it.
     */
    public static final long Center = TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    // x is stored in the high 32 bits, y in the low 32 bits
    public static final float getX_impl(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY_impl(long j) {
        // The mask keeps the low 32 bits before the int cast; for example, 0x3F0000003F000000
        // yields 0x3F000000, the float 0.5.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toString_impl(long j) {
        return "TransformOrigin(packedValue=" + j + ')';
    }

    public final boolean equals(Object obj) {
        // Equality is on the raw bits, so 0.0 and -0.0 coordinates compare unequal.
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
