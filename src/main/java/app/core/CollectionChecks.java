package app.core;

/**
 * Argument checks of the collection builders.
 */
public final class CollectionChecks {
    public static final int MARKER = 0;

    private CollectionChecks() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
