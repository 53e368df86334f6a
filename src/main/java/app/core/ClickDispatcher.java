/*
 * One click listener class serves six info bar actions: the kind fixed at construction picks which
 * callback field of the info bar each click invokes. The callback is read from the info bar at
 * click time rather than captured when the listener is built, so later assignments to those fields
 * take effect. A null callback makes the click do nothing.
 */
package app.core;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final InfoBarView infoBar;

    public ClickDispatcher(InfoBarView infoBar, int kind) {
        this.kind = kind;
        this.infoBar = infoBar;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 select event info, sources, channel list, EPG and quick menu in that order.
        switch (this.kind) {
            case 0:
                Callback callback = this.infoBar.onShowEventInfo;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                Callback callback2 = this.infoBar.onShowSources;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            case 2:
                Callback callback3 = this.infoBar.onShowChannelList;
                if (callback3 != null) {
                    callback3.invoke();
                    return;
                }
                return;
            case 3:
                Callback callback4 = this.infoBar.onShowEpg;
                if (callback4 != null) {
                    callback4.invoke();
                    return;
                }
                return;
            case 4:
                Callback callback5 = this.infoBar.onShowQuickMenu;
                if (callback5 != null) {
                    callback5.invoke();
                    return;
                }
                return;
            // Every other kind, such as 5 or -1, invokes the close callback.
            default:
                Callback callback6 = this.infoBar.onClose;
                if (callback6 != null) {
                    callback6.invoke();
                    return;
                }
                return;
        }
    }
}
