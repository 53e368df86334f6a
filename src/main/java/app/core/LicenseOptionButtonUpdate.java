package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseOptionButton: runs it again with the captured arguments. */
public final class LicenseOptionButtonUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String text;
    private final Callback onClick;
    private final UiModifier modifier;
    private final boolean enabled;
    private final boolean primary;
    private final boolean loading;
    private final VectorIcon icon;
    private final ColorValue color;
    private final ActionHandler colors;
    private final int changed;
    private final int defaults;

    public LicenseOptionButtonUpdate(String text, Callback onClick, UiModifier modifier, boolean enabled, boolean primary, boolean loading, VectorIcon icon, ColorValue color, ActionHandler colors, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primary = primary;
        this.loading = loading;
        this.icon = icon;
        this.color = color;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseOptionButton(text, onClick, modifier, enabled, primary, loading, icon, color, colors, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
