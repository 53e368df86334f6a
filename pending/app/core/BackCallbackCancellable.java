/*
 * Cancellable handle for one back callback held in a BackCallbackRegistry. cancel removes the
 * callback from the registry's list and, if it is the active one, notifies it and clears the
 * active slot. It then detaches this handle from the callback and runs the callback's cancel hook
 * once, clearing it so a repeat cancel finds nothing to run.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackCancellable implements Cancellable {
    public final BackCallbackRegistry dispatcher;
    public final OnBackCallback callback;

    public BackCallbackCancellable(BackCallbackRegistry backHandlerRegistry, OnBackCallback onBackCallback) {
        Intrinsics.checkNotNullParameter(onBackCallback, "onBackPressedCallback");
        this.dispatcher = backHandlerRegistry;
        this.callback = onBackCallback;
    }

    @Override // cyritix.Cancellable
    public final void cancel() {
        this.dispatcher.callbacks.remove(this.callback);
        // Only the active callback gets onCancelled, so removing an idle callback sends it no
        // notification.
        if (Intrinsics.areEqual(this.dispatcher.activeCallback, this.callback)) {
            this.callback.onCancelled();
            this.dispatcher.activeCallback = null;
        }
        this.callback.cancellables.remove(this);
        FunctionBase onBackCancelled = this.callback.onCancel;
        if (onBackCancelled != null) {
            ((Callback)onBackCancelled).invoke();
        }
        this.callback.onCancel = null;
    }
}
