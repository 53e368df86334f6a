package app.core;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {

    public final int mode;

    public final PluginSettingsView settingsView;

    public FocusListener(PluginSettingsView settingsView, int mode) {
        this.mode = mode;
        this.settingsView = settingsView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Mode 0 updates the whole view, mode 1 the second row, and any other value the first row.
        switch (this.mode) {
            case 0:
                this.settingsView.updateFocus(hasFocus);
                break;
            case 1:
                PluginSettingsView pluginSettingsView = this.settingsView;
                pluginSettingsView.applyFocus(pluginSettingsView.secondRow, pluginSettingsView.secondIcon, hasFocus);
                break;
            default:
                PluginSettingsView pluginSettingsView2 = this.settingsView;
                pluginSettingsView2.applyFocus(pluginSettingsView2.firstRow, pluginSettingsView2.firstIcon, hasFocus);
                break;
        }
    }
}
