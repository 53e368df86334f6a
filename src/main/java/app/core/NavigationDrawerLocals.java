package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the navigation drawer's configuration; a TV screen's drawer is permanent. */
public final class NavigationDrawerLocals {
    public static final ProvidableCompositionLocal<NavigationDrawerConfig> localConfig =
            CompositionLocalKt.staticCompositionLocalOf(() -> new NavigationDrawerConfig(DrawerType.PERMANENT));

    private NavigationDrawerLocals() {
    }

    public static ProvidableCompositionLocal<NavigationDrawerConfig> getLocalConfig() {
        return localConfig;
    }
}
