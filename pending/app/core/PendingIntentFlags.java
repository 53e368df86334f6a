package app.core;

import android.os.Build;

/**
 * The value depends on the running API level and is fixed when the class loads.
 */
public abstract class PendingIntentFlags {

    // PendingIntent.FLAG_MUTABLE on API 31 and later, otherwise 0.
    public static final int PENDING_INTENT_MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
