/*
 * Value wrapper over one long that packs two int dimensions. Equality and hashing use the raw
 * long, and toString prints both halves.
 */
package app.core;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final PackedSize zero() {
        // Packs 0 into both halves, so format prints "0 x 0".
        return new PackedSize(0L);
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return format(this.packedValue);
    }

    // high 32 bits hold the first dimension, low 32 bits the second
    public static String format(long packed) {
        // Example: packed 0x0000000A00000014 prints "10 x 20". The shift is arithmetic, and each
        // int cast keeps its half's sign bit.
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }
}
