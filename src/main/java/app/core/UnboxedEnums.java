package app.core;

/**
 * Equality and hash of enum values that the code carries as ints (0 stands for null).
 */
public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    public static int hash(int value) {
        return value;
    }
}
