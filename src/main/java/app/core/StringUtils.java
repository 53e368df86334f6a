package app.core;

/** Kotlin text helpers under another name: the members are those of {@link StringsKt}. */
public class StringUtils extends StringsKt {
    public StringUtils() {
    }

    /** String equality, optionally ignoring case (Kotlin's equals(other, ignoreCase)). */
    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return equals(text, other, ignoreCase);
    }

    /** The first n characters of text (Kotlin's take(n)). */
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
