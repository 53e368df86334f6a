package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * The composition local of the theme colours (a static ProvidableCompositionLocal): local is the
 * real one (also ThemeLocals.colors and AppThemeLocals.LocalColors), get(palette) provides a palette.
 */
public final class PaletteProvider implements p21.Real {
    public final ProvidableCompositionLocal<Object> local;

    public PaletteProvider(Function0<Object> defaultFactory) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    public ProvidedValue<Object> get(Object palette) {
        return local.provides(palette);
    }

    @Override
    public Object real() {
        return local;
    }
}
