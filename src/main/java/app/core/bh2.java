package app.core;

import androidx.media3.extractor.ExtractorInput;

/**
 * Obfuscated name of the extractor input (Media3's ExtractorInput), with the short names the
 * copies call. Like the rest of the minified code they declare no checked exceptions; an
 * IOException passes through unchanged.
 */
public interface bh2 extends ExtractorInput {

    /** resetPeekPosition. */
    default void q() {
        resetPeekPosition();
    }

    /** readFully(target, offset, length, allowEndOfInput). */
    default boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return readFully(target, offset, length, allowEndOfInput);
        } catch (java.io.IOException e) {
            throw bh2.<RuntimeException>rethrow(e);
        }
    }

    /** skipFully(length). */
    default void s(int length) {
        try {
            skipFully(length);
        } catch (java.io.IOException e) {
            throw bh2.<RuntimeException>rethrow(e);
        }
    }

    /** Throws the exception as it is, without declaring it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
