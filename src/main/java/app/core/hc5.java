package app.core;

/** Compose's Offset boxed, under its short name: a holds the packed value (x bits high, y bits low). */
public final class hc5 {
    public final long a;

    public hc5(long packed) {
        this.a = packed;
    }

    /** Whether two packed offsets are the same (Offset's equals of the packed values). */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** An offset scaled by operand (Offset.times). */
    public static long f(float operand, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * operand;
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) * operand;
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hc5 && ((hc5) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
