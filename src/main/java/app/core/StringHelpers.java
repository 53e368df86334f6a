package app.core;

/**
 * kotlin.text helpers under another name (the members of {@link StringsKt}); other callers add
 * their members here.
 */
public final class StringHelpers extends StringsKt {
    private StringHelpers() {
    }

    /** kotlin.text equals(other, ignoreCase). */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** kotlin.text toIntOrNull. */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
