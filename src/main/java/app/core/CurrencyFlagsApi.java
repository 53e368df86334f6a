package app.core;

/** Marker of the currency measurement flags holder (CurrencyMeasurementFlags). */
public interface CurrencyFlagsApi {
}
