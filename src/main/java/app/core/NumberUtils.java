package app.core;

/** The number a text holds, or null when it holds none. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static Double parseDouble(String text) {
        return DoubleParsing.toDoubleOrNull(text);
    }

    // For CardViewHolder's alpha: value kept within [min, max] (Kotlin's coerceIn).
    public static int coerceIn(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
