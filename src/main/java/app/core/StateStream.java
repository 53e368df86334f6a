package app.core;

/** The changes of a ResultSource, as a stream. */
public interface StateStream {
}
