/*
 * Records a start time, a duration and an immutable copy of its segment list, and derives the end
 * time from the first two.
 */
package app.core;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class TimeWindowSpan {
    public final ImmutableList segments;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimeWindowSpan(long j, long j2, List list) {
        this.segments = ImmutableList.copyOf(list);
        this.startTimeUs = j;
        this.durationUs = j2;
        // If either input equals the sentinel -9223372036854775807, the end is that sentinel too;
        // otherwise start 1000 and duration 500 give 1500.
        this.endTimeUs = (j == -9223372036854775807L || j2 == -9223372036854775807L) ? -9223372036854775807L : j + j2;
    }
}
