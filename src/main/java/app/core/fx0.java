package app.core;

/**
 * Compose's Color under its obfuscated name: an instance is a colour value (a ColorValue); the
 * statics are Color.Black (b), Color.White (d), Color.Transparent (k), copy(alpha) (b(alpha,
 * color)), equality (c), the components (h red, g green, e blue, d alpha) and toString (i).
 */
public final class fx0 extends ColorValue {
    public static final long b = ColorValue.BLACK;
    public static final long d = ColorValue.WHITE;
    public static final long k = ColorValue.TRANSPARENT;
    public static final int m = 0;

    public fx0(long value) {
        super(value);
    }

    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public static boolean c(long a, long b) {
        return a == b;
    }

    public static float h(long color) {
        return (Float) KotlinCalls.call(androidx.compose.ui.graphics.Color.class, "getRed-impl", color);
    }

    public static float g(long color) {
        return (Float) KotlinCalls.call(androidx.compose.ui.graphics.Color.class, "getGreen-impl", color);
    }

    public static float e(long color) {
        return (Float) KotlinCalls.call(androidx.compose.ui.graphics.Color.class, "getBlue-impl", color);
    }

    public static float d(long color) {
        return (Float) KotlinCalls.call(androidx.compose.ui.graphics.Color.class, "getAlpha-impl", color);
    }

    public static String i(long color) {
        return (String) KotlinCalls.call(androidx.compose.ui.graphics.Color.class, "toString-impl", color);
    }
}
