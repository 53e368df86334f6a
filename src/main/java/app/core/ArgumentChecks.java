package app.core;

/** Kotlin's require() failure under another name: c(message) throws IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
