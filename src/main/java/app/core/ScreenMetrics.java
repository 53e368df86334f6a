package app.core;

/** The receiver that FloatProvider.provide reads its value against. */
public interface ScreenMetrics {
}
