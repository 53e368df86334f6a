package app.core;

/**
 * Obfuscated name of a byte array read from a position (Media3's ParsableByteArray): b is the
 * read position, a() the bytes left before the limit.
 */
public final class lm5 {

    public byte[] data;
    public int b;
    public int limit;

    public lm5() {
        this.data = wn8.b;
    }

    /** Bytes left to read. */
    public final int a() {
        return this.limit - this.b;
    }

    /** Reads length bytes into target at offset. */
    public final void k(byte[] target, int offset, int length) {
        System.arraycopy(this.data, this.b, target, offset, length);
        this.b += length;
    }

    /** Sets the read position. */
    public final void N(int position) {
        this.b = position;
    }

    /** Reads data from its start up to limit. */
    public final void L(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.b = 0;
    }
}
