/*
 * Creates the log-event-and-bundle measurement flag once, at class load, and keeps it in flags.
 */
package app.core;

public final class MeasurementFlags implements LogEventFlagsApi {
    public static final Flag flags;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"), "", "", true, true);
        flags = flagFactory.createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
