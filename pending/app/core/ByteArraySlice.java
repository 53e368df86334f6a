/*
 * Exposes the first length bytes of a backing array as a ByteSequence; byteAt checks each index
 * against length, while unsafeByteAt reads the array directly and size reports length.
 */
package app.core;

public final class ByteArraySlice extends ByteSequence {
    public final int length;

    public ByteArraySlice(byte[] bArr, int i) {
        super(bArr);
        ByteSequence.checkBounds(0, i, bArr.length);
        this.length = i;
    }

    @Override // app.core.ByteSequence
    public final byte byteAt(int i) {
        int i2 = this.length;
        // A single sign test covers both bounds: the OR is negative when i < 0 or i >= length,
        // e.g. length 4 and i 4 give 4 - 5 = -1.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageText.withInt(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(RangeText.format("Index > length: ", i, i2, ", "));
        }
        return this.bytes[i];
    }

    @Override // app.core.ByteSequence
    public final byte unsafeByteAt(int i) {
        return this.bytes[i];
    }

    @Override // app.core.ByteSequence
    public final int size() {
        return this.length;
    }
}
