package app.core;

import kotlin.text.StringsKt;

/** Kotlin string helpers under an obfuscated name (see {@link StringsKt}): H startsWith, J toIntOrNull. */
public final class jw7 {
    private jw7() {
    }

    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer J(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
