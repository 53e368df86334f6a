package app.core;

import java.util.List;

/**
 * Text helpers as the callers name them; each hands on to kotlin.text.StringsKt. The int pairs
 * (limit or startIndex, then a default mask) are the compiled form of the default arguments.
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String trimStart(String text, char ch) {
        return kotlin.text.StringsKt.trimStart(text, new char[]{ch});
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** mask bit 4 leaves the limit at its default, 0 (no limit) */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** mask bit 2 leaves startIndex at its default, 0 */
    public static int indexOf(CharSequence text, char ch, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
