package app.core;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Name under which the copies use Media3's DecoderInputBuffer.
 */
public class InputBuffer extends DecoderInputBuffer {

    public InputBuffer(int bufferReplacementMode, int paddingSize) {
        super(bufferReplacementMode, paddingSize);
    }
}
