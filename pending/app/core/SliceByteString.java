/*
 * Treats a range of a shared byte array as a byte string. The constructor checks the range against
 * the array once, and every read adds the stored offset to the requested index.
 */
package app.core;

public final class SliceByteString extends ByteStringBase {
    public final int bytesLength;
    public final int bytesOffset;

    public SliceByteString(byte[] bArr, int i, int i2) {
        super(bArr);
        // The start and end (offset plus length) are checked against the array length before
        // either value is stored.
        ByteStringBase.checkBounds(i, i + i2, bArr.length);
        this.bytesOffset = i;
        this.bytesLength = i2;
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.bytesLength;
        // Negative when i < 0 or i >= length
        if ((length - (i + 1) | i) < 0) {
            // With a length of 4, index 4 gives (4-5)|4 = -1 and index -1 has its sign bit set, so
            // both land here; this test only picks the error message.
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(StringHelpers.concat(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(MessageHelpers.format("Index > length: ", i, length, ", "));
        }
        return this.bytes[this.bytesOffset + i];
    }

    @Override
    public final byte unsafeByteAt(int i) {
        // There is no range check here, so the caller must keep i within 0 to size()-1.
        return this.bytes[this.bytesOffset + i];
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }

    @Override
    public final int offsetInBuffer() {
        return this.bytesOffset;
    }
}
