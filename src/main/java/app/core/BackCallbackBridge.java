package app.core;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback that hands each back press on to its target. The kind is kept as the
 * registering call gives it.
 */
public final class BackCallbackBridge implements OnBackInvokedCallback {
    public final BackEventTarget target;
    public final int kind;

    public BackCallbackBridge(BackEventTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.target.onBackPressed();
    }
}
