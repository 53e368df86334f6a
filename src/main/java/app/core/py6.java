package app.core;

/**
 * Kotlin's check that a text reads as a float (the regex behind toFloatOrNull) under its short
 * name: py6.a.e(text). Hands on to StringsKt.toFloatOrNull.
 */
public final class py6 {
    public static final py6 a = new py6();

    private py6() {
    }

    public boolean e(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text) != null;
    }
}
