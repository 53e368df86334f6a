package app.core;

/** Told by a TextMeasurer when its text changes size. */
public interface MeasureCallback {
}
