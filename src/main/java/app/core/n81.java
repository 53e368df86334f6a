package app.core;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import java.util.Set;

/** WorkManager's Constraints built from the network type's index and the other arguments in order. */
public final class n81 {
    public final Constraints constraints;

    @SuppressWarnings("unchecked")
    public n81(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
            Set contentUriTriggers) {
        this.constraints = new Constraints(NetworkType.values()[networkType], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
