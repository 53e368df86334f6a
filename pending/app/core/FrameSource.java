/*
 * Exposes the payloads of consecutive HTTP/2 CONTINUATION frames as one byte stream. read copies
 * from the current frame until bytesLeft reaches zero, then skips that frame's padding and parses
 * the next 9-byte frame header (3 length bytes, 1 type byte, 1 flags byte, 4 stream-id bytes).
 * Reading stops once a frame with END_HEADERS set is used up, and it fails if a frame has another
 * type or stream id.
 */
package app.core;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a header block that continues over CONTINUATION frames of the same stream.
 * {@link #close()} leaves the underlying source open.
 */
public final class FrameSource implements ByteSource {

    public final BufferedSource source;
    /**
     * Bytes of the current frame's payload not yet handed to a caller; zero means the next call
     * must read a frame header.
     */
    public int bytesLeft;
    public int paddingLength;
    public int flags;
    public int lastStreamId;
    public int length;

    public FrameSource(BufferedSource source) {
        Checks.requireNonNullParam(source, "source");
        this.source = source;
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        try {
            Checks.requireNonNullParam(sink, "sink");
            while (true) {
                if (bytesLeft != 0) {
                    // A read never crosses a frame boundary: with 10 bytes left and byteCount 100,
                    // at most 10 bytes are read and bytesLeft falls to 0.
                    long read = source.read(sink, Math.min(byteCount, (long) bytesLeft));
                    if (read != -1L) {
                        bytesLeft -= (int) read;
                        return read;
                    }
                    return -1L;
                }

                // Current frame exhausted: skip its padding, then read the next frame header.
                source.skip((long) paddingLength);
                paddingLength = 0;
                // Bit 4 is the HTTP/2 END_HEADERS flag, so when the frame just used up carried it,
                // the header block is complete and read reports end of stream.
                if ((flags & 4) != 0) return -1L;

                int previousStreamId = lastStreamId;
                int tmpLength = ByteReads.readMedium(source);
                length = tmpLength;
                bytesLeft = tmpLength;
                int type = source.readByte() & 0xff;
                flags = source.readByte() & 0xff;

                Logger logger = Http2Reader.LOGGER;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(FrameLogger.formatHeader(true, lastStreamId, length, type, flags));
                }

                // The mask clears the reserved top bit of the 32-bit stream identifier.
                tmpLength = source.readInt() & Integer.MAX_VALUE;
                lastStreamId = tmpLength;
                if (type != 9) {
                    throw new IOException(TextJoin.join(type, " != TYPE_CONTINUATION"));
                }
                if (tmpLength != previousStreamId) {
                    throw new IOException("TYPE_CONTINUATION streamId changed");
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions thrown above, passes through unchanged,
            // so callers receive the original exception even though read declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final TimeoutPolicy timeout() {
        return source.timeout();
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
