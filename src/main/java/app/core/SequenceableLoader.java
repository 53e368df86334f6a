package app.core;

/**
 * Something that loads ahead of playback (the copy of Media3's SequenceableLoader): how far it
 * has buffered, where it loads next, and a request to load more.
 */
public interface SequenceableLoader {

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(PlaybackSnapshot snapshot);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
