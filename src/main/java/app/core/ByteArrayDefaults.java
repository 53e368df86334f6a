package app.core;

import java.io.OutputStream;

/**
 * An output stream that discards everything written to it (ByteArrayUtils' null output stream).
 */
public final class ByteArrayDefaults extends OutputStream {
    @Override
    public final void write(int b) {
    }
}
