/*
 * Focus listener shared by several controls of a PluginSettingsView: on each focus change it asks
 * the view to restyle one control, chosen by mode, for the new focus state.
 */
package app.core;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {

    public final int mode;

    /**
     * The view that owns the styled controls; the listener reads its button container and icon
     * fields at each event, not at construction.
     */
    public final PluginSettingsView settingsView;

    public FocusListener(PluginSettingsView settingsView, int mode) {
        this.mode = mode;
        this.settingsView = settingsView;
    }

    /**
     * The view argument is ignored; which control is restyled depends only on mode.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Mode 0 styles the refresh button, mode 1 the detail back button, and any other value the
        // list's back button.
        switch (this.mode) {
            case 0:
                this.settingsView.styleRefreshButton(hasFocus);
                break;
            case 1:
                PluginSettingsView pluginSettingsView = this.settingsView;
                // Both back-button cases go through styleBackButton and differ only in which
                // container and icon fields they pass.
                pluginSettingsView.styleBackButton(pluginSettingsView.detailBackButtonContainer, pluginSettingsView.detailBackButtonIcon, hasFocus);
                break;
            default:
                PluginSettingsView pluginSettingsView2 = this.settingsView;
                pluginSettingsView2.styleBackButton(pluginSettingsView2.backButtonContainer, pluginSettingsView2.backButtonIcon, hasFocus);
                break;
        }
    }
}
