package app.core;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import java.util.Set;

/**
 * WorkManager's Constraints built from the other arguments in order; the network type comes as its
 * enum's ordinal plus one, as the constraint copies compare it (2 = CONNECTED, 4 = NOT_ROAMING).
 */
public final class n81 {
    public final Constraints constraints;
    public final int networkType;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    @SuppressWarnings("unchecked")
    public n81(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
            Set contentUriTriggers) {
        this.constraints = new Constraints(NetworkType.values()[networkType - 1], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }
}
