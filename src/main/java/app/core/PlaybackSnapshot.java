/*
 * Value copy of a playback position's startTimeUs, maxLevel and endTimeUs, kept as position, speed
 * and bufferedPosition and compared field by field.
 */
package app.core;

import java.util.Objects;

public final class PlaybackSnapshot {
    public final long bufferedPosition;
    public final long position;
    public final float speed;

    public PlaybackSnapshot(PlaybackPosition playbackPosition) {
        this.position = playbackPosition.startTimeUs;
        this.speed = playbackPosition.maxLevel;
        this.bufferedPosition = playbackPosition.endTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSnapshot)) {
            return false;
        }
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
        // speed compares with primitive float ==, so a NaN speed makes two separate snapshots
        // unequal.
        if (this.position != playbackSnapshot.position || this.speed != playbackSnapshot.speed || this.bufferedPosition != playbackSnapshot.bufferedPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the fields and hashes them in the same order that equals checks them.
        return Objects.hash(Long.valueOf(this.position), Float.valueOf(this.speed), Long.valueOf(this.bufferedPosition));
    }
}
