package app.core;

import androidx.compose.ui.graphics.Color;

/**
 * Compose's Color helpers under this name: colours are packed longs (Color's value); withAlpha is
 * Color.copy(alpha = ...), valueEquals compares two packed colours. Grab-bag: others add members.
 */
public final class Color2 {
    public static final long BLACK = named("getBlack-0d7_KjU");
    public static final long black = named("getBlack-0d7_KjU");
    public static final long Black = named("getBlack-0d7_KjU");
    public static final long WHITE = named("getWhite-0d7_KjU");
    public static final long white = WHITE;
    public static final long White = WHITE;
    /** The dialogs' backdrop (black, drawn at an alpha). */
    public static final long SCRIM = BLACK;
    public static final long UNSPECIFIED = named("getUnspecified-0d7_KjU");
    /** The palettes' shared tenth colour (ColorPalettes), the text on their backgrounds: white, as paletteI gives it. */
    public static final long DEFAULT = WHITE;
    /** The text field cursor's base colour (white). */
    public static final long Default = WHITE;
    // The search panel's title and typed text.
    public static final long textColor = WHITE;
    public static final long transparent = named("getTransparent-0d7_KjU");

    private Color2() {
    }

    private static long named(String getter) {
        return (Long) KotlinCalls.callOn(Color.Companion, getter);
    }

    public static long withAlpha(float alpha, long color) {
        return (Long) KotlinCalls.call(Color.class, "copy-wmQWz5c$default", color, alpha, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** Color's alpha (0..1) of a packed colour. */
    public static float alphaOf(long color) {
        return (Float) KotlinCalls.call(Color.class, "getAlpha-impl", color);
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    /** Read once by generated hashCode bodies; takes no part in the hash. */
    public static final int HASH_SEED = 0;

    public static String colorToString(long color) {
        return (String) KotlinCalls.call(Color.class, "toString-impl", color);
    }

    public static boolean valueEquals(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    /** Color.White under its obfuscated letter; b(alpha, color) is copy(alpha). */
    public static final long d = WHITE;

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** The glass panel's border highlight (GlassPanelKt), white before its alpha. */
    public static final long HIGHLIGHT = WHITE;
}
