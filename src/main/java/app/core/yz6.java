package app.core;

/** Compose Size helpers under a short name (others add members); sizes and offsets are packed floats, x/width high. */
public final class yz6 {
    private yz6() {
    }

    /** The centre of a size, as a packed Offset (half the width, half the height). */
    public static long f(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        return ((long) Float.floatToRawIntBits(width / 2.0f) << 32) | ((long) Float.floatToRawIntBits(height / 2.0f) & 4294967295L);
    }
}
