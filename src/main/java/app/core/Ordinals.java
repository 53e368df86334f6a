package app.core;

/**
 * Enum values that the code carries as ints, 1-based (0 stands for null).
 */
public final class Ordinals {
    private Ordinals() {
    }

    /** The ordinal of the value carried as v. */
    public static int of(int v) {
        return v - 1;
    }
}
