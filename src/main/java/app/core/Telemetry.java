package app.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the crash and usage reporting service, which cannot be reached here: it keeps the
 * tags it is given in memory and logs them, and sends nothing.
 */
public final class Telemetry {
    public static final Map<String, String> tags = new ConcurrentHashMap<>();
    public static volatile boolean started;

    private Telemetry() {
    }

    public static void init(Context context) {
        started = true;
        Logger2.debug("Telemetry", "Telemetry stand-in started for " + context.getPackageName());
    }

    public static void setTag(Context context, String key, String value) {
        tags.put(key, value);
        Logger2.debug("Telemetry", "tag " + key + "=" + value);
    }
}
