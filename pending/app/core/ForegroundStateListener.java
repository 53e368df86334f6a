/*
 * Reacts to a boolean result by looking at every registered AppInstance while holding
 * AppInstance.lock. For each active instance, it calls onForeground on the StateController from
 * each listener's app provider, but only when the result is false. A true result does nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundStateListener implements BooleanCallback {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onResult(boolean z) {
        synchronized (AppInstance.lock) {
            // The loop runs over a copy of the values, so changes made to the map from inside the
            // callbacks do not affect it.
            for (AppInstance appInstance : new ArrayList<>(AppInstance.instances.values())) {
                if (appInstance.active.get()) {
                    for (Listener2 listener : (CopyOnWriteArrayList<Listener2>) appInstance.listeners) {
                        AppInstance app = listener.app;
                        if (!z) {
                            ((StateController) app.provider.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
