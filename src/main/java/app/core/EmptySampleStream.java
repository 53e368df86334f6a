/*
 * A sample stream that has no samples. It always reports ready, never raises an error and skips
 * nothing. Every read sets flag 4 on the buffer and returns -4, leaving the format holder
 * untouched.
 */
package app.core;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

public final class EmptySampleStream implements SampleStream {
    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        // Zero samples are skipped for any position.
        return 0;
    }
}
