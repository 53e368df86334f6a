package app.core;

/** The number a text holds, or null when it holds none. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static Double parseDouble(String text) {
        return DoubleParsing.toDoubleOrNull(text);
    }
}
