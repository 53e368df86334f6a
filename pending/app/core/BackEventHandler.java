/*
 * Dispatches a back gesture event to the callbacks held by a BackCallbackRegistry, with the branch
 * chosen by mode. Mode 0 starts a gesture: it picks the most recently added enabled callback,
 * cancels any callback already current, records the pick as the registry's current callback and
 * calls onBackStarted. Any other mode reports progress to the current callback, or, if none is
 * recorded, to the newest enabled one without recording it. Both paths go through the registry's
 * shared currentCallback field, so progress reaches the started callback only after mode 0 has
 * recorded it.
 */
package app.core;

import java.util.ListIterator;

public final class BackEventHandler implements ex2 {
    /**
     * Selects the branch in invoke: 0 for gesture start, any other value for progress.
     */
    public final int mode;
    public final BackCallbackRegistry owner;

    public BackEventHandler(BackCallbackRegistry owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object backEvent) {
        int mode = this.mode;
        gz event = (gz) backEvent;
        switch (mode) {
            case 0: {
                gk3.w(event, "backEvent");
                BackCallbackRegistry registry = this.owner;
                CallbackList callbackList = registry.callbacks;
                // search from the most recently added callback backwards
                ListIterator iterator = callbackList.listIterator(callbackList.size());
                Object element;
                while (true) {
                    if (iterator.hasPrevious()) {
                        element = iterator.previous();
                        if (((OnBackCallback) element).enabled) {
                            break;
                        }
                    } else {
                        element = null;
                        break;
                    }
                }
                OnBackCallback callback = (OnBackCallback) element;
                // cancelCurrent is called whenever a callback was recorded, even if the search
                // found none, after which currentCallback becomes null.
                if (registry.currentCallback != null) {
                    registry.cancelCurrent();
                }
                registry.currentCallback = callback;
                if (callback != null) {
                    callback.onBackStarted(event);
                }
                return zl8.a;
            }
            default: {
                gk3.w(event, "backEvent");
                BackCallbackRegistry registry = this.owner;
                // The fallback search does not store its result, so later progress calls repeat
                // the search while currentCallback stays null.
                OnBackCallback target = registry.currentCallback;
                if (target == null) {
                    CallbackList callbackList = registry.callbacks;
                    ListIterator iterator = callbackList.listIterator(callbackList.size());
                    OnBackCallback last = null;
                    while (true) {
                        if (iterator.hasPrevious()) {
                            Object element = iterator.previous();
                            if (((OnBackCallback) element).enabled) {
                                last = (OnBackCallback) element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    target = last;
                }
                if (target != null) {
                    target.onBackProgressed(event);
                }
                return zl8.a;
            }
        }
    }
}
