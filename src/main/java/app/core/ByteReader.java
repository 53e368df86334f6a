package app.core;

import java.nio.charset.Charset;

/**
 * A byte array read from the front (the copy of Media3's ParsableByteArray). data and a are the
 * array, position the next byte to read, limit the end of the readable bytes. Multi-byte values
 * are big-endian.
 */
public final class ByteReader {

    public final byte[] data;
    public final byte[] a;
    public int position;
    public int limit;

    public ByteReader(int length) {
        this(new byte[length]);
    }

    public ByteReader(byte[] data) {
        this.data = data;
        this.a = data;
        this.limit = data.length;
    }

    /** Bytes left to read. */
    public final int bytesLeft() {
        return this.limit - this.position;
    }

    /** Bytes left to read. */
    public final int remaining() {
        return bytesLeft();
    }

    /** Sets the read position, which must lie within [0, limit]. */
    public final void N(int position) {
        Checks.checkArgument(position >= 0 && position <= this.limit);
        this.position = position;
    }

    public final void skipBytes(int length) {
        N(this.position + length);
    }

    public final void skip(int length) {
        skipBytes(length);
    }

    public final void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(this.data, this.position, target, offset, length);
        this.position += length;
    }

    public final int peekUnsignedByte() {
        return this.data[this.position] & 0xFF;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** readInt. */
    public final int m() {
        return readInt();
    }

    /** The next four bytes as an unsigned int. */
    public final long C() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** The next eight bytes as a long, which must not be negative. */
    public final long G() {
        long value = ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final String readString(int length, Charset charset) {
        String value = new String(this.data, this.position, length, charset);
        this.position += length;
        return value;
    }
}
