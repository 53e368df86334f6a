/*
 * Click handler for a series episodes view. Kind 0 invokes the owner's retry listener, and any
 * other kind invokes its back listener. The listener is read at click time, so one set after this
 * handler is attached still fires. A null listener makes the click do nothing.
 */
package app.core;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final SeriesEpisodesView owner;

    public ClickListener(SeriesEpisodesView seriesEpisodesView, int i) {
        this.kind = i;
        this.owner = seriesEpisodesView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Callback callback = this.owner.retryListener;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                Callback callback2 = this.owner.backListener;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
        }
    }
}
