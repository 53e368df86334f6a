package app.core;

/** Compose TextUnit values as their packed longs: sp(n) (unit type 1 in bits 32-39, the float below). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return sp((float) value);
    }

    public static long u(int value) {
        return sp((float) value);
    }

    public static long sp(double value) {
        return sp((float) value);
    }

    public static long em(float value) {
        return (2L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The number of a TextUnit (its float). */
    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
