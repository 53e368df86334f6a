package app.core;

import kotlin.text.StringsKt;

/** Kotlin string helpers under the name the key handlers use. */
public final class StringOps {
    private StringOps() {
    }

    /** dropLast(text, count): the text without its last count characters. */
    public static String dropChars(int count, String text) {
        return StringsKt.dropLast(text, count);
    }
}
