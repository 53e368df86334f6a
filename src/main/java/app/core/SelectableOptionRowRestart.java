package app.core;

/**
 * Restart block of PlayerDialogs.SelectableOptionRow: on recomposition it calls the row again with
 * the same arguments, the caller's changed bits and the same defaults mask.
 */
public final class SelectableOptionRowRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final be3 icon;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Callback onClick;
    public final js2 focusRequester;
    public final boolean isFirst;
    public final boolean isLast;
    public final tv4 modifier;
    public final int changed;
    public final int defaults;

    public SelectableOptionRowRestart(be3 icon, String title, String subtitle, boolean selected, Callback onClick, js2 focusRequester,
            boolean isFirst, boolean isLast, tv4 modifier, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerDialogs.SelectableOptionRow(icon, title, subtitle, selected, onClick, focusRequester, isFirst, isLast,
                modifier, p21.of(composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return kotlin.Unit.INSTANCE;
    }
}
