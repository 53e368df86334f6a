package app.core;

/** Kotlin text helpers under an obfuscated name: see {@link StringsKt}; the names below are this name's own. */
public class cw7 extends StringsKt {
    public cw7() {
    }

    /** isBlank */
    public static boolean Z(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence D0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** the first n characters */
    public static String C0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** text without its last n characters */
    public static String P(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    /** contains(other, ignoreCase) */
    public static boolean L(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String w0(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String v0(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter); the whole text when the delimiter is missing */
    public static String z0(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** removePrefix */
    public static String h0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** split with the compiled default-argument mask */
    public static java.util.List<String> n0(CharSequence text, String[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }
}
