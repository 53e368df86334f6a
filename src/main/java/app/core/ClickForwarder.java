/*
 * Click listener for FavoriteGroupsView: kind 0 runs the host's onOpenDrawer, any other kind
 * onNavigateBack; a null callback is skipped.
 */
package app.core;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    public final FavoriteGroupsView host;

    public ClickForwarder(FavoriteGroupsView host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The callback is read from the host at each click, so reassigning it later takes
                // effect.
                Callback onOpenDrawer = host.onOpenDrawer;
                if (onOpenDrawer != null) onOpenDrawer.invoke();
                break;
            default:
                Callback onNavigateBack = host.onNavigateBack;
                if (onNavigateBack != null) onNavigateBack.invoke();
                break;
        }
    }
}
