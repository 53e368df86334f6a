package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's composition locals: colors (LocalColors) holds the ActionHandler palette. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<Object> colors = ColorPalettes.paletteProvider.local;
    public static final ProvidableCompositionLocal<Object> LocalColors = colors;

    private ThemeLocals() {
    }
}
