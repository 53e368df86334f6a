package app.core;

/**
 * Compose's Offset boxed under this name: the packed long (x in the high 32 bits, y in the low),
 * as the boxed value class holds it.
 */
public final class PackedVec2Other {
    public final long packed;

    public PackedVec2Other(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedVec2Other && ((PackedVec2Other) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
