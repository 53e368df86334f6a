package app.core;

import androidx.media3.decoder.DecoderOutputBuffer;

/**
 * Takes a released output buffer back into DecoderBase's free buffers, cleared.
 */
public final class OutputBufferReleaser implements DecoderOutputBuffer.Owner<OutputBuffer> {

    public final DecoderBase decoder;
    public final int kind;

    public OutputBufferReleaser(DecoderBase decoder, int kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        outputBuffer.clear();
        this.decoder.availableOutputBuffers.add(outputBuffer);
    }
}
