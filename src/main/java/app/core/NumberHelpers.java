package app.core;

/**
 * Numeric helpers.
 */
public final class NumberHelpers {
    private NumberHelpers() {
    }

    /** The line through (x0, y0) with the given slope, read at x. */
    public static float linear(float x, float x0, float slope, float y0) {
        return (x - x0) * slope + y0;
    }
}
