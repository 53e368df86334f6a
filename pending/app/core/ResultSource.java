package app.core;

/**
 * Callers can take a one-off snapshot or follow changes as a stream.
 */
public interface ResultSource {

    ResultState current();

    StateStream observeState();
}
