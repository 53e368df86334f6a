package app.core;

public abstract class Base642 {
    /**
     * Standard Base64 alphabet as bytes; index i holds the character for value i, 0..63.
     */
    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reads ByteChunk.DEFAULT so that ByteChunk is initialised before the alphabets are built.
        ByteChunk chunk = ByteChunk.DEFAULT;
        STANDARD_ALPHABET = EpisodeFactory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        EpisodeFactory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
