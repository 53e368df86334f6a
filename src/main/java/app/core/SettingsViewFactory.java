package app.core;

import android.content.Context;

import java.util.List;

/**
 * Builds the settings view for a given Context: a new SettingsView with the theme and the visible
 * categories. The view is published in the view holder (which the key handler reads), and the
 * content-focus flag is cleared so that the update gives the new view its first focus.
 */
public final class SettingsViewFactory implements Lambda1, ex2 {
    public final StateHolder contentFocused;
    public final StateHolder settingsView;
    public final ThemeColors themeColors;
    public final boolean isRtl;
    public final UiScale uiScale;
    public final List categories;

    public SettingsViewFactory(StateHolder contentFocused, StateHolder settingsView, ThemeColors themeColors, boolean isRtl,
            UiScale uiScale, List categories) {
        this.contentFocused = contentFocused;
        this.settingsView = settingsView;
        this.themeColors = themeColors;
        this.isRtl = isRtl;
        this.uiScale = uiScale;
        this.categories = categories;
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        KtChecks.checkNotNullParameter(context, "ctx");
        SettingsView view = new SettingsView(context);
        view.applyTheme(this.themeColors, this.isRtl, this.uiScale.getScale());
        view.setCategories(this.categories);
        this.contentFocused.setValue(Boolean.FALSE);
        this.settingsView.setValue(view);
        return view;
    }
}
