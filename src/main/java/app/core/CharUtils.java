package app.core;

/** Kotlin's character helpers under another name. */
public final class CharUtils {
    private CharUtils() {
    }

    /** The radix, checked to lie in 2..36 (Kotlin's checkRadix). */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
