/*
 * Single-method interface producing a float from a long time value and ScreenMetrics.
 */
package app.core;

public interface FloatProvider {
    float provide(long timeNanos, ScreenMetrics receiver);
}
