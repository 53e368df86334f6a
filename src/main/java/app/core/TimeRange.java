/*
 * A start and end time in milliseconds. The no-argument constructor sets both to
 * -9223372036854775807.
 */
package app.core;

public final class TimeRange {
    public long endMillis;
    public long startMillis;

    public TimeRange() {
        this.startMillis = -9223372036854775807L;
        this.endMillis = -9223372036854775807L;
    }

    /**
     * The first argument is ignored; only the two times are stored.
     */
    public TimeRange(int marker, long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public TimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
