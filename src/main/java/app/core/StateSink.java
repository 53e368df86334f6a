package app.core;

/** Marker of a holder that takes state; BaseStateHolder joins it with StateHolder. */
public interface StateSink {
}
