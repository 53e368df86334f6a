package app.core;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

/**
 * A sample stream whose sample times run offsetUs behind the outer timeline: times read gain
 * offsetUs and positions to skip to lose it.
 */
public final class OffsetSampleStream implements SampleStream {

    public final SampleStream stream;
    public final long offsetUs;

    public OffsetSampleStream(SampleStream stream, long offsetUs) {
        this.stream = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return this.stream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.stream.maybeThrowError();
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = this.stream.readData(formatHolder, buffer, readFlags);
        // -4 is a sample read into the buffer.
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        return this.stream.skipData(positionUs - this.offsetUs);
    }
}
