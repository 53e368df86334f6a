package app.core;

import androidx.media3.decoder.DecoderOutputBuffer;

/**
 * A decoded subtitle (Media3's SubtitleOutputBuffer): its content, valid from timeUs, with the
 * offset of its sample times.
 */
public abstract class OutputBuffer extends DecoderOutputBuffer {

    public Object content;
    public long offsetUs;

    @Override
    public void clear() {
        super.clear();
        this.content = null;
    }
}
