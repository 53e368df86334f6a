/*
 * Keeps a process-wide component, built lazily from a Context, that supplies the runtime with its
 * clocks and its event store and scheduler settings. getInstance throws IllegalStateException
 * until initialize has run. newTransport pairs a set of encodings with a transport context whose
 * backend is "cct" and whose extras come from the marker's prefix and suffix.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    /**
     * Volatile so the unlocked first read in initialize sees a fully built component.
     */
    public static volatile TransportRuntimeComponent instance;
    public final SchedulerConfig schedulerConfig;
    public final TimeClock uptimeClock;
    public final TimeClock wallClock;
    public final EventStoreConfig eventStoreConfig;

    public TransportRuntime(TimeClock timeClock, TimeClock timeClock2, EventStoreConfig eventStoreConfig, SchedulerConfig schedulerConfig, final MediaBrowserHost mediaBrowserHost) {
        wallClock = timeClock;
        uptimeClock = timeClock2;
        this.eventStoreConfig = eventStoreConfig;
        this.schedulerConfig = schedulerConfig;
        ((Executor) mediaBrowserHost.delegate).execute(new PostAction(mediaBrowserHost, 27));
    }

    public static TransportRuntime getInstance() {
        TransportRuntimeComponent transportRuntimeComponent = instance;
        if (transportRuntimeComponent != null) {
            return (TransportRuntime) transportRuntimeComponent.runtimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // Double-checked locking: the outer read skips the lock once set, and the inner recheck
        // stops two racing callers from both building a component.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    ComponentBuilder builder2 = new ComponentBuilder();
                    // Fails on a null Context before the builder is changed.
                    context.getClass();
                    builder2.context = context;
                    TransportRuntimeComponent instance2 = builder2.build();
                    instance = instance2;
                    return;
                }
            }
        }

    }

    public final EncodingFactory newTransport(ViewMarker marker) {
        Set encodings;
        if (marker != null) {
            encodings = Collections.unmodifiableSet(EncodedMarker.encodings);
        } else {
            encodings = Collections.singleton(new EncodingName("proto"));
        }

        WatchListDatabaseHolder builder = TransportContext.builder();
        marker.getClass();
        builder.backendName = "cct";
        // Any ViewMarker that is not an EncodedMarker throws ClassCastException at this cast.
        EncodedMarker marker2 = (EncodedMarker) marker;
        String prefix = marker2.prefix;
        String suffix = marker2.suffix;
        byte[] extras;
        // Extras stay null only when prefix and suffix are both null; a null suffix alone is
        // formatted as an empty string.
        if (suffix == null && prefix == null) {
            extras = null;
        } else {
            String byteArray = StringFormat.format("1$", prefix, "\\", suffix == null ? "" : suffix);
            Charset forName = Charset.forName("UTF-8");
            extras = byteArray.getBytes(forName);
        }

        builder.extras = extras;
        TransportContext transportContext = builder.build();

        return new EncodingFactory(encodings, transportContext, this);
    }
}
