package app.core;

/**
 * The measure data a ViewHost reports (ViewHost.getMeasure); nothing reads a member of it.
 */
public interface MeasureInfo {
}
