package app.core;

/** Marker of the measurement flags holder (MeasurementFlags). */
public interface LogEventFlagsApi {
}
