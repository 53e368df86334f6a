package app.core;

/** The saved playback progress of one episode; a null value means none was saved. */
public final class EpisodeProgress {
    public final String episodeId;
    public final Long watchPosition;
    public final Long watchDuration;
    public final Long lastWatchedAt;

    public EpisodeProgress(String episodeId, Long watchPosition, Long watchDuration, Long lastWatchedAt) {
        Checks.notNullParam(episodeId, "episodeId");
        this.episodeId = episodeId;
        this.watchPosition = watchPosition;
        this.watchDuration = watchDuration;
        this.lastWatchedAt = lastWatchedAt;
    }
}
