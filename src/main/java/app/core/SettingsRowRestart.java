package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block of SettingsUi.buildSettingsRow: runs it again with the captured arguments and the
 * original defaults bits.
 */
public final class SettingsRowRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String text;
    private final Callback onClick;
    private final ComposeModifier modifier;
    private final boolean selected;
    private final ColorValue accentColor;
    private final ActionHandler colors;
    private final boolean isTablet;
    private final int changed;
    private final int defaults;

    public SettingsRowRestart(String text, Callback onClick, ComposeModifier modifier, boolean selected, ColorValue accentColor,
            ActionHandler colors, boolean isTablet, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.accentColor = accentColor;
        this.colors = colors;
        this.isTablet = isTablet;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsUi.buildSettingsRow(text, onClick, modifier, selected, accentColor, colors, isTablet, p21.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
