package app.core;

/** Compose's precondition helper under its obfuscated name: a(message) throws IllegalArgumentException. */
public final class yg3 {
    private yg3() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
