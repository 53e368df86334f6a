package app.core;

import android.view.View;

/**
 * The plugin settings screen's buttons, by kind: 0 refresh, 1 the menu (opens the drawer), 2 the
 * detail view's back (returns to the plugin list), 3 the header back (leaves the screen).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final PluginSettingsView view;
    public final int kind;

    public ButtonClickListener(PluginSettingsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Callback callback;
        switch (kind) {
            case 0:
                callback = view.onRefresh;
                break;
            case 1:
                callback = view.onOpenDrawer;
                break;
            case 2:
                view.showPluginList();
                return;
            default:
                callback = view.onNavigateBack;
                break;
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
