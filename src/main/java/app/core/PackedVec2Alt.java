package app.core;

/**
 * Compose's packed Size (two floats in one long: width in the high bits, height in the low):
 * same compares two, width/height read them, isUnset is Size.Unspecified.
 */
public final class PackedVec2Alt {
    /** Size.Unspecified. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    private PackedVec2Alt() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean isUnset(long size) {
        return size == UNSPECIFIED;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
