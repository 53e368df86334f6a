/*
 * Base source that reads a response body from an HTTP codec's buffered input, with a timeout
 * forwarder wrapping that input's timeout. A read failure marks the connection carrier unusable
 * and moves the codec to the closed state before the error is rethrown.
 */
package app.core;

import java.io.IOException;

public abstract class SourceWrapper implements ReadableSource {
    public boolean closed;
    public final HttpCodec connection;
    public final TimeoutForwarder timeout;

    public SourceWrapper(HttpCodec connection) {
        this.connection = connection;
        timeout = new TimeoutForwarder(((BufferedInput) connection.source).timeout());
    }

    @Override
    public final IoTimeout timeout() {
        return timeout;
    }

    /**
     * Does nothing once the codec is in state 6 and throws from any state but 5. Otherwise the
     * forwarder is pointed at IoTimeout.NONE, the old timeout's deadline and timeout are cleared,
     * and state 6 is set.
     */
    public final void markClosed() {
        HttpCodec connection = this.connection;
        int state = connection.state;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }
        TimeoutForwarder timeout = this.timeout;
        IoTimeout previous = timeout.delegate;
        timeout.delegate = IoTimeout.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        connection.state = 6;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            HttpCodec connection = this.connection;
            try {
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedInput) connection.source).read(sink, byteCount);
            } catch (IOException e) {
                ((PooledConnection) connection.carrier).markUnusable();
                // If the codec is in neither state 5 nor 6, markClosed's IllegalStateException
                // propagates in place of the IOException.
                markClosed();
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
