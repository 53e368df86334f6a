package app.core;

/** The shared char array pool of the JSON writer. */
public final class CharPools {
    public static final CharBufferPool DEFAULT = new CharBufferPool();

    private CharPools() {
    }
}
