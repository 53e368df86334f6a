package app.core;

import java.nio.ByteBuffer;

/**
 * Holds one shared zero-length byte array for code that needs an empty byte array.
 */
public abstract class EmptyByteBuffers {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
