package app.core;

/**
 * A source of values that ValueSourceHolder wraps; nothing it does calls a member of it.
 */
public interface ValueSource {

    /** The current value as a packed pair of floats (FiniteCheck tests both halves). */
    long value();
}
