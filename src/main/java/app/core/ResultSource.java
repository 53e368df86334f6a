package app.core;

/**
 * Callers can take a one-off snapshot or follow changes as a stream.
 */
public interface ResultSource {

    ResultState current();

    StateStream observeState();

    /** The current value (TaskCallable reads it as a provider). */
    default Object get() {
        return current();
    }
}
