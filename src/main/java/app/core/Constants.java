package app.core;

import android.os.Build;
import android.os.Handler;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Util;

import java.math.RoundingMode;

/**
 * Grab-bag of static helpers and constants named Constants by the code. The media members hand on
 * to Media3's Util.
 */
public final class Constants {

    /** The media library's version. */
    public static final String VERSION = MediaLibraryInfo.VERSION;
    /** The device strings of Media3's Util (DEVICE, MODEL, DEVICE_DEBUG_INFO). */
    public static final String TAG = Build.DEVICE;
    public static final String DEFAULT = Build.MODEL;
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private Constants() {
    }

    /** Index of the last element at or below value (below only, unless inclusive); -1 if none. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, false);
    }

    /** Index of the first element at or above value (above only, unless inclusive); array.length if none. */
    public static int binarySearchCeiling(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    /** Whether items holds item. */
    public static boolean contains(Object item, Object[] items) {
        return Util.contains(items, item);
    }

    /** A handler on the current thread's looper. */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentLooper(callback);
    }

    /** value * multiplier / divisor without overflow, rounded as asked (Util.scaleLargeValue). */
    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    /** Milliseconds to microseconds; the unset time stays unset. */
    public static long toMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Milliseconds to microseconds; the unset time stays unset. */
    public static long millisToMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
