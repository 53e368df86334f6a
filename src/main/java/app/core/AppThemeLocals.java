package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's composition locals under the name the player dialogs use (see ThemeLocals). */
public final class AppThemeLocals {
    public static final ProvidableCompositionLocal<Object> LocalColors = ThemeLocals.colors;

    private AppThemeLocals() {
    }
}
