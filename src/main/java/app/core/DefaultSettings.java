/*
 * Holds one shared EpisodeFactory, created with 12 when the class initialises.
 */
package app.core;

public final class DefaultSettings {
    public static final EpisodeFactory DEFAULT_BUFFER;

    static {
        DEFAULT_BUFFER = new EpisodeFactory(12);
    }
}
