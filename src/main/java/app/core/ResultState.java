package app.core;

/** A one-off snapshot of a ResultSource. */
public interface ResultState {
}
