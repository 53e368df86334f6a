/*
 * ByteArrayOutputStream that hands out its internal buffer rather than a copy. The array can be
 * longer than the bytes written, so callers must pair it with size().
 */
package app.core;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Checks.checkValue(buf, "buf");
        return buf;
    }

    public ExposedByteStream(int size) {
        super(size);
    }
}
