package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block of SettingsUi.SelectableItem: runs it again with the captured arguments and the
 * original defaults bits.
 */
public final class SelectableItemRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String title;
    private final boolean selected;
    private final Callback onClick;
    private final FocusHandle focusRequester;
    private final boolean isFirst;
    private final boolean isLast;
    private final ComposeModifier modifier;
    private final int changed;
    private final int defaults;

    public SelectableItemRestart(String title, boolean selected, Callback onClick, FocusHandle focusRequester, boolean isFirst,
            boolean isLast, ComposeModifier modifier, int changed, int defaults) {
        this.title = title;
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
        SettingsUi.SelectableItem(title, selected, onClick, focusRequester, isFirst, isLast, modifier, p21.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
