package app.core;

/**
 * The tracker that a constraint observer (TableObserver) watches.
 */
public abstract class ListenerHost {
}
