/*
 * Cancels a pending Runnable by removing it from the holder's handler, which is read at dispose
 * time.
 */
package app.core;

public final class HandlerDisposable implements Disposable {
    public final Runnable action;
    public final HandlerHolder view;

    public HandlerDisposable(HandlerHolder view, Runnable r) {
        this.view = view;
        this.action = r;
    }

    public final void dispose() {
        Runnable r = this.action;
        view.handler.removeCallbacks(r);
    }
}
