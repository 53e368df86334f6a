package app.core;

/**
 * What the category screen shows: loading, empty, the channels, movies or series found, or an
 * error.
 */
public interface SeriesResult3 {
}
