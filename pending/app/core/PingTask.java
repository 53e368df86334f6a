/*
 * On timeout, calls closeLater(9) on the stream and then queues a ping on its connection, with at
 * most one ping unanswered at a time. The ping counters are read and updated under the
 * connection's lock, and the task is queued after the lock is released.
 */
package app.core;

import java.net.SocketTimeoutException;

public final class PingTask extends TimeoutWatcher {
    public final StreamHandle stream;

    public PingTask(StreamHandle stream) {
        this.stream = stream;
    }

    @Override
    public final void timedOut() {
        StreamHandle stream = this.stream;
        stream.closeLater(9);
        ConnectionHandle connection = stream.connection;
        synchronized (connection) {
            long received = connection.pongsReceived;
            long sent = connection.pingsSent;
            // Only one ping may be outstanding; skip while the previous one is unanswered.
            if (received >= sent) {
                connection.pingsSent = sent + 1;
                // The deadline is one second ahead, 1,000,000,000 nanoseconds. With 3 sent and 3
                // received, sent becomes 4; with 4 sent and 3 received, no ping is queued.
                connection.pongDeadline = 1000000000 + System.nanoTime();
            } else {
                return;
            }
        }
        connection.taskQueue.schedule(new ConnectionTask(ShapeFactory.appendPair(new StringBuilder(), connection.connectionName, " ping"), connection, 1), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
