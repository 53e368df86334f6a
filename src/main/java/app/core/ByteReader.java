package app.core;

import androidx.media3.common.util.ParsableByteArray;

/**
 * A byte array read from the front (Media3's ParsableByteArray, which this hands on to). data is
 * the array itself.
 */
public final class ByteReader {

    public final byte[] data;
    private final ParsableByteArray array;

    public ByteReader(int length) {
        this.array = new ParsableByteArray(length);
        this.data = this.array.getData();
    }

    /** The next four bytes as a big-endian int. */
    public final int readInt() {
        return this.array.readInt();
    }
}
