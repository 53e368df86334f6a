package app.core;

import android.os.Build;

import androidx.media3.common.util.Util;

/**
 * Obfuscated name of Media3's Util: each member hands on to the real one.
 */
public final class wn8 {

    /** Util.DEVICE, the device name (Build.DEVICE). */
    public static final String a = Build.DEVICE;
    /** Util.EMPTY_BYTE_ARRAY. */
    public static final byte[] b = Util.EMPTY_BYTE_ARRAY;

    private wn8() {
    }

    /** Util.constrainValue: value clamped to [min, max]. */
    public static long j(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** Util.msToUs. */
    public static long O(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
