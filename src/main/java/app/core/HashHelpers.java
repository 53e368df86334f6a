package app.core;

/** A step of a generated hashCode body over int fields. */
public final class HashHelpers {
    private HashHelpers() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
