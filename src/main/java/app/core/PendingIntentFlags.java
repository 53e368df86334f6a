package app.core;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The value depends on the running API level and is fixed when the class loads.
 */
public abstract class PendingIntentFlags {

    // PendingIntent.FLAG_MUTABLE on API 31 and later, otherwise 0.
    public static final int PENDING_INTENT_MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

    // Zero below API 31, so OR-ing it into other flags changes nothing.
    // PendingIntent.FLAG_IMMUTABLE on API 31 and above, no flag below.
    public static final int FLAG_IMMUTABLE = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;
}
