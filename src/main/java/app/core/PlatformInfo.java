package app.core;

import androidx.media3.common.util.Util;

/** Media3's device facts (Util). */
public final class PlatformInfo {
    /** Device, model, manufacturer and SDK level in one line, for logs. */
    public static final String deviceInfo = Util.DEVICE_DEBUG_INFO;

    private PlatformInfo() {
    }
}
