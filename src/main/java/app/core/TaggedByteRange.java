/*
 * Pairs an integer tag with a byte array, an offset and a length, giving value equality over all
 * four.
 */
package app.core;

import java.util.Arrays;

public final class TaggedByteRange {
    public final int tag;
    public final byte[] data;
    public final int offset;
    public final int length;

    public TaggedByteRange(int tag, byte[] data, int offset, int length) {
        this.tag = tag;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Arrays.equals compares the whole arrays by content, so distinct arrays holding the same
     * bytes still match.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        TaggedByteRange that = (TaggedByteRange) other;
        return this.tag == that.tag && this.offset == that.offset && this.length == that.length && Arrays.equals(this.data, that.data);
    }

    /**
     * Example: tag 1, null data, offset 2, length 3 gives 31, then 963, then 29856.
     */
    public final int hashCode() {
        int result = this.tag;
        result = 31 * result + Arrays.hashCode(this.data);
        result = 31 * result + this.offset;
        return 31 * result + this.length;
    }
}
