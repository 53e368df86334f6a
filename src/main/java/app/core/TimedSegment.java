/*
 * Immutable value holding startUs, endUs, a flag and a Timeline, each set once in the constructor.
 */
package app.core;

import androidx.media3.common.Timeline;

public final class TimedSegment {
    public final boolean flag;
    public final Timeline timeline;

    public final long endUs;

    public final long startUs;

    public TimedSegment(long startUs, long endUs, boolean flag, Timeline timeline) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.flag = flag;
        this.timeline = timeline;
    }
}
