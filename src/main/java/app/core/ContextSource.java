package app.core;

/** Provides a value each time it is asked. */
public interface ContextSource {
    Object get();
}
