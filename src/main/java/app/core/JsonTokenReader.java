package app.core;

import kotlinx.serialization.SerializationException;

/** The JSON text being decoded and how far it was read; token 10 is the end of the text. */
public final class JsonTokenReader {
    public static final int TC_EOF = 10;

    public final String source;
    public int position;

    public JsonTokenReader(String source) {
        this.source = source;
    }

    /** The kind of the next token: only the end of the text is told apart here. */
    public int nextToken() {
        while (this.position < this.source.length() && Character.isWhitespace(this.source.charAt(this.position))) {
            this.position++;
        }
        return this.position >= this.source.length() ? TC_EOF : 0;
    }

    /** Fails the decoding at the reader's position. */
    public static void fail(JsonTokenReader reader, String message, int position, String hint, int mask) {
        throw new SerializationException("Unexpected JSON token at offset " + reader.position + ": " + message);
    }
}
