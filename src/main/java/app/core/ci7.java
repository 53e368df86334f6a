package app.core;

/** Compose Size helpers under a short name (others add members). */
public final class ci7 {
    private ci7() {
    }

    /** The smaller of a packed size's absolute width and height (Size.minDimension). */
    public static float c(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
