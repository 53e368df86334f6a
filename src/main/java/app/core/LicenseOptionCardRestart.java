package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseOptionCard: runs it again with the captured arguments. */
public final class LicenseOptionCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String title;
    private final VectorIcon icon;
    private final String description;
    private final Callback onClick;
    private final UiModifier modifier;
    private final boolean selected;
    private final long accentColor;
    private final ActionHandler colors;
    private final boolean compact;
    private final int changed;
    private final int defaults;

    public LicenseOptionCardRestart(String title, VectorIcon icon, String description, Callback onClick, UiModifier modifier, boolean selected, long accentColor, ActionHandler colors, boolean compact, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.accentColor = accentColor;
        this.colors = colors;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseOptionCard(title, icon, description, onClick, modifier, selected, accentColor, colors, compact, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
