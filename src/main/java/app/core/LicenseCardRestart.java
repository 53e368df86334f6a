package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseCard: runs it again with the captured arguments. */
public final class LicenseCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final int changed;
    private final UiModifier modifier;
    private final ActionHandler colors;
    private final ComposableLambda content;

    public LicenseCardRestart(int changed, int kind, UiModifier modifier, ActionHandler colors, ComposableLambda content) {
        this.changed = changed;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseCard(modifier, colors, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
