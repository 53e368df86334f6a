package app.core;

/**
 * A decoder of subtitle samples that DecoderBase implements: input buffers are taken, filled and
 * queued, and output buffers are taken once the playback time reaches them.
 */
public interface SubtitleDecoder {

    Object dequeueInputBuffer();

    void queueInputBuffer(InputBuffer buffer);

    OutputBuffer dequeueOutputBuffer();

    void setStreamOffset(long streamOffsetUs);

    void setPlaybackTime(long timeUs);

    void flush();

    void release();
}
