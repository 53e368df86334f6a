/*
 * Mutable holder of a start time, an end time and a maximum level. The no-argument constructor
 * starts them at large negative values.
 */
package app.core;

public final class PlaybackPosition {
    public long startTimeUs;
    public float maxLevel;
    public long endTimeUs;

    public PlaybackPosition() {
        this.startTimeUs = -9223372036854775807L;
        this.maxLevel = -3.4028235E38f;
        this.endTimeUs = -9223372036854775807L;
    }

    // Leaves all fields at zero.
    public PlaybackPosition(int i) {}
}
