package app.core;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.TrackOutput;

/**
 * Obfuscated name of a track's output (Media3's TrackOutput), with the short names the copies
 * call.
 */
public interface nc8 extends TrackOutput {

    /** sampleData(input, length, allowEndOfInput): bytes of the current sample, or -1 at the end. */
    default int d(DataReader input, int length, boolean allowEndOfInput) {
        try {
            return sampleData(input, length, allowEndOfInput);
        } catch (java.io.IOException e) {
            throw bh2.<RuntimeException>rethrow(e);
        }
    }

    /** sampleMetadata(timeUs, flags, size, offset, cryptoData). */
    default void e(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
