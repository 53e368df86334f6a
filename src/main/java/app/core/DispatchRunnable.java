/*
 * Runs a deferred scroll on a channel overlay view. Any action value, 0 or other, calls
 * applyPendingScroll on the stored view.
 */
package app.core;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final ChannelOverlayView view;

    public DispatchRunnable(ChannelOverlayView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.view.applyPendingScroll();
                return;
            default:
                this.view.applyPendingScroll();
                return;
        }
    }
}
