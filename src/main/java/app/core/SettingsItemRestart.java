package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of PlayerDialogs.SettingsItem: composes the row again with the same arguments. */
public final class SettingsItemRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final be3 icon;
    private final String title;
    private final String subtitle;
    private final px2 trailing;
    private final Callback onClick;
    private final int changed;
    private final int defaults;

    public SettingsItemRestart(be3 icon, String title, String subtitle, px2 trailing, Callback onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerDialogs.SettingsItem(icon, title, subtitle, trailing, onClick, p21.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
