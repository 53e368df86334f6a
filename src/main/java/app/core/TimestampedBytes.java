/*
 * Pairs a byte array with a timestamp and orders instances by timestamp alone. Comparing against
 * any other type throws ClassCastException.
 */
package app.core;

public final class TimestampedBytes implements Comparable {
    public final byte[] bytes;
    public final long timestamp;

    public TimestampedBytes(long timestamp, byte[] bytes) {
        this.timestamp = timestamp;
        this.bytes = bytes;
    }

    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timestamp, ((TimestampedBytes) obj).timestamp);
    }
}
