package app.core;

import androidx.compose.ui.graphics.Color;

/**
 * Compose's Color helpers under this name: colours are packed longs (Color's value); withAlpha is
 * Color.copy(alpha = ...), valueEquals compares two packed colours. Grab-bag: others add members.
 */
public final class UiColor {
    public static final long BLACK = named("getBlack-0d7_KjU");
    public static final long white = named("getWhite-0d7_KjU");
    public static final long WHITE = named("getWhite-0d7_KjU");
    public static final long black = named("getBlack-0d7_KjU");
    public static final long TRANSPARENT = named("getTransparent-0d7_KjU");
    public static final long transparent = named("getTransparent-0d7_KjU");
    /** The dialogs' backdrop (black, drawn at an alpha). */
    public static final long baseColor = BLACK;

    private UiColor() {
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
