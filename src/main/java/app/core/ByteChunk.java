package app.core;

import okio.ByteString;

/**
 * Okio's ByteString under the name the code uses. DEFAULT is the empty one; reading it loads the
 * class.
 */
public class ByteChunk extends ByteString {
    public static final ByteChunk DEFAULT = new ByteChunk(new byte[0]);

    public ByteChunk(byte[] data) {
        super(data);
    }
}
