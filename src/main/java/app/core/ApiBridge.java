package app.core;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * The back-callback calls of API 33 and later.
 */
public final class ApiBridge {
    private ApiBridge() {
    }

    /** Registers callback at overlay priority, ahead of the default callbacks. */
    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /** The registered object as the platform callback it is. */
    public static OnBackInvokedCallback asCallback(Object registered) {
        return (OnBackInvokedCallback) registered;
    }
}
