package app.core;

import androidx.compose.ui.graphics.Color;

/**
 * Compose's Color helpers under this name: colours are packed longs (Color's value); withAlpha is
 * Color.copy(alpha = ...), valueEquals compares two packed colours. Grab-bag: others add members.
 */
public class ColorValue implements p21.Real {
    public static final long WHITE = named("getWhite-0d7_KjU");
    public static final long BLACK = named("getBlack-0d7_KjU");
    public static final long GRAY = named("getGray-0d7_KjU");
    public static final long TRANSPARENT = named("getTransparent-0d7_KjU");
    public static final int MARKER = 0;

    /** A colour as a value (Compose's boxed Color), for lists of colours and optional colours. */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public Object real() {
        return KotlinCalls.call(Color.class, "box-impl", value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    private static long named(String getter) {
        return (Long) KotlinCalls.callOn(Color.Companion, getter);
    }

    public static long withAlpha(float alpha, long color) {
        return (Long) KotlinCalls.call(Color.class, "copy-wmQWz5c$default", color, alpha, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static boolean valueEquals(long a, long b) {
        return a == b;
    }
}
