package app.core;

/**
 * Kotlin-style precondition reports under an obfuscated name: c reports a broken expectation and
 * lets the caller go on; d is a required value that was null and throws IllegalStateException.
 */
public final class dh3 {
    private dh3() {
    }

    public static void c(String message) {
        android.util.Log.w("CyriTix", message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
