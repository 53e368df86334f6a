package app.core;

/**
 * Small numeric helpers.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** value kept within min and max. */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
