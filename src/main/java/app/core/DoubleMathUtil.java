/*
 * Computes a binary logarithm and integer and power-of-two tests for doubles from their exponent
 * and bit patterns, without calling Math.log for the result.
 */
package app.core;

import java.math.RoundingMode;

public abstract class DoubleMathUtil {
    public static final int ZERO_EXPONENT;

    static {
        ZERO_EXPONENT = 0;
        Math.log(2.0d);
    }

    public static int log2Ceiling(double d) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        // Zero, negatives and values rejected by isNormalDouble throw before any work.
        Checks.checkArgument("x must be positive and finite", d > 0.0d && MediaUtils2.isNormalDouble(d));
        int exponent = Math.getExponent(d);
        // For subnormals Math.getExponent returns -1023, so they are rescaled first; for example,
        // 2^-1074 becomes 2^-1022, which gives -1022, and subtracting 52 yields -1074.
        if (Math.getExponent(d) < -1022) {
            // Subnormal values are scaled up by 2^52 first.
            return log2Ceiling(d * 4.503599627370496E15d) - 52;
        }
        switch (roundingMode) {
            case UNNECESSARY:
                ClickShape.checkExact(isPowerOfTwo(d));
            case FLOOR:
                return exponent;
            case DOWN:
                if (exponent < 0) {
                    return (isPowerOfTwo(d) ? 0 : 1) + exponent;
                }
                return exponent;
            case UP:
                if (exponent >= 0) {
                    return (isPowerOfTwo(d) ? 0 : 1) + exponent;
                }
                return exponent;
            case CEILING:
                // roundingMode is CEILING, so the result is the exponent, plus one unless d is an
                // exact power of two. For example, 5.0 (exponent 2) gives 3, 8.0 gives 3, and 0.75
                // (exponent -1) gives 0.
                return (isPowerOfTwo(d) ? 0 : 1) + exponent;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double significand = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 4503599627370495L) | 4607182418800017408L);
                return significand * significand > 2.0d ? exponent + 1 : exponent;
            default:
                throw new AssertionError();
        }
    }

    public static boolean isMathematicalInteger(double d) {
        // Zero counts as an integer. Otherwise 52 minus the trailing zeros of the bits from
        // toLongBits must not exceed the exponent.
        return MediaUtils2.isNormalDouble(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(MediaUtils2.toLongBits(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && MediaUtils2.isNormalDouble(d)) {
            long longBits = MediaUtils2.toLongBits(d);
            // x & (x - 1) clears the lowest set bit, so it is zero only when at most one bit is
            // set.
            if ((longBits & (longBits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }
}
