package app.core;

/** The hashCode step of a generated data class for a long field. */
public final class LongHashUtil {
    private LongHashUtil() {
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int addLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
