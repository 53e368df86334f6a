/*
 * Immutable pair of a time in microseconds and a position, compared by value; ZERO is a shared
 * instance with both fields 0.
 */
package app.core;

public final class TimePosition {
    public static final TimePosition ZERO = new TimePosition(0, 0);
    public final long position;
    public final long timeUs;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so only another TimePosition with equal timeUs and position is
        // equal.
        if (obj == null || TimePosition.class != obj.getClass()) {
            return false;
        }
        TimePosition timePosition = (TimePosition) obj;
        return this.timeUs == timePosition.timeUs && this.position == timePosition.position;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before combining, so timeUs 2 and position 5 hash to
        // 2 * 31 + 5 = 67. Equal objects always hash alike.
        return ((int) this.position) + (((int) this.timeUs) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return ProtoHelpers.appendLongAndString(this.position, "]", sb);
    }
}
