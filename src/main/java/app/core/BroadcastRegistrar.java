/*
 * Static helpers: a default interval of thirty minutes, and two ways to register a broadcast
 * receiver with the caller's flags. One of them also requires a sender permission.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.time.Duration;

public abstract class BroadcastRegistrar {

    public static Duration defaultInterval() {
        return java.time.Duration.ofMinutes(30);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only broadcasters holding the named permission can reach this receiver; the null handler
        // means delivery on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }
}
