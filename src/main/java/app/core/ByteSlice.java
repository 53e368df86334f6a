/*
 * Pairs a byte array with a byte count. Nothing here checks length against bytes.length.
 */
package app.core;

public final class ByteSlice {
    public final byte[] bytes;
    public final int length;

    public ByteSlice(byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }
}
