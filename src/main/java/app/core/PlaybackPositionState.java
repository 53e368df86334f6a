/*
 * Mutable record of a media source's duration, position and playback flags; it starts buffering
 * with position Long.MIN_VALUE.
 */
package app.core;

public final class PlaybackPositionState {
    public long duration;
    public boolean playing;
    public final androidx.media3.exoplayer.source.BaseMediaSource player;
    public long position;
    public boolean seeking;
    public boolean buffering = true;
    public boolean ready;
    public boolean ended = false;

    public PlaybackPositionState(androidx.media3.exoplayer.source.BaseMediaSource player) {
        // Throws NullPointerException when player is null.
        player.getClass();
        this.player = player;
        this.position = Long.MIN_VALUE;
    }
}
