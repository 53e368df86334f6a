package app.core;

/**
 * Precondition failures of the animation copies.
 */
public final class xz5 {
    private xz5() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
