package app.core;

/** The handler that an IndexedHandler holds. */
public interface HandlerFunction {
}
