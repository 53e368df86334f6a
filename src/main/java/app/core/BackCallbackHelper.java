/*
 * Static helpers around the platform back-invocation dispatcher: fetch an activity's dispatcher,
 * wrap a BackEventTarget in a BackCallbackBridge and register it, and later unregister the
 * returned handle.
 */
package app.core;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The dispatcher arrives as Object and is cast, so any other type throws ClassCastException;
     * the returned bridge is the handle that unregisterCallback expects.
     */
    public static OnBackInvokedCallback registerCallback(Object dispatcher, BackEventTarget callback) {
        Objects.requireNonNull(callback);
        BackCallbackBridge bridge = new BackCallbackBridge(callback, 1);
        ApiBridge.register((OnBackInvokedDispatcher) dispatcher, bridge);
        return bridge;
    }

    public static void unregisterCallback(Object dispatcher, Object registered) {
        // ApiBridge.asCallback turns the stored handle back into a callback before removal.
        OnBackInvokedCallback callback = ApiBridge.asCallback(registered);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
