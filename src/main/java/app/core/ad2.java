package app.core;

/** Grab-bag of static helpers under a short name (others add members). */
public final class ad2 {
    private ad2() {
    }

    /** One step of a generated hashCode: (hash + the float value's hash) times multiplier. */
    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
