package app.core;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ForwardingExtractorInput;

/**
 * Obfuscated name of Media3's DefaultExtractorInput: reads from a data reader that starts at
 * position and holds length bytes, with the short names the copies call.
 */
public class jp1 extends ForwardingExtractorInput implements bh2 {

    public jp1(DataReader dataReader, long position, long length) {
        super(new DefaultExtractorInput(dataReader, position, length));
    }

    /** peekFully(target, offset, length, allowEndOfInput). */
    public final boolean d(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return peekFully(target, offset, length, allowEndOfInput);
        } catch (java.io.IOException e) {
            throw bh2.<RuntimeException>rethrow(e);
        }
    }
}
