package app.core;

/** State of a movie list; its success is also a category screen result. */
public abstract class MovieListState implements SeriesResult3 {
}
