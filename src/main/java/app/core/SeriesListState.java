package app.core;

/**
 * The state of the series list screen (SeriesScreenKt): loading, empty (EmptyContentBlock), failed or loaded.
 */
public abstract class SeriesListState {
}
