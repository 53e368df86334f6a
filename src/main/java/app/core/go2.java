package app.core;

/**
 * Obfuscated name of the position holder an extractor sets when it wants to be read from another
 * position (Media3's PositionHolder): a is that position.
 */
public final class go2 {

    public long a;
}
