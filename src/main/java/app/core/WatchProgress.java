package app.core;

import java.util.Date;

/**
 * How far an item has been watched: position and duration in milliseconds, and when.
 */
public final class WatchProgress {
    public final long position;
    public final long duration;
    public final Date timestamp;

    public WatchProgress(long position, long duration, Date timestamp) {
        this.position = position;
        this.duration = duration;
        this.timestamp = timestamp;
    }

    /** The watched share in whole percent, 0 when the duration is unknown. */
    public int percent() {
        return duration > 0 ? (int) (position * 100 / duration) : 0;
    }

    public int getPercent() {
        return percent();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WatchProgress)) {
            return false;
        }
        WatchProgress o = (WatchProgress) other;
        return position == o.position && duration == o.duration && timestamp.equals(o.timestamp);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(position) * 31 + Long.hashCode(duration)) * 31 + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "WatchProgress(position=" + position + ", duration=" + duration + ", timestamp=" + timestamp + ")";
    }
}
