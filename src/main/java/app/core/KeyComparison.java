package app.core;

/** Compose Key equality (two key values). */
public final class KeyComparison {
    private KeyComparison() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
