package app.core;

import android.os.Build;

/**
 * Zero below API 31, so OR-ing it into other flags changes nothing.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_IMMUTABLE on API 31 and above, no flag below.
    public static final int FLAG_IMMUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
