package app.core;

/**
 * Static helpers shared by many callers.
 */
public final class ClickShape {
    public static final int MARKER = 0;

    private ClickShape() {
    }

    /** The indexes from start up to, not including, end. */
    /** value held within [min, max] (kotlin.ranges coerceIn). */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static IndexRange rangeUntil(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    public static IndexRange rangeOf(int start, int end) {
        return rangeUntil(start, end);
    }

    // Added by i5-java (DoubleMathUtil): the UNNECESSARY rounding mode's check.
    public static void checkExact(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
