package app.core;

/** Colour helpers (packed colour longs) under the name the icon code uses; see ColorValue. */
public final class ColorValues {
    public static final long defaultColor = ColorValue.BLACK;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
