package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.CodeEntryCard: runs it again with the captured arguments. */
public final class CodeEntryCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String code;
    private final UnaryFunction onCodeChange;
    private final Callback onSubmit;
    private final Callback onBack;
    private final boolean loading;
    private final String error;
    private final ActionHandler colors;
    private final boolean compact;
    private final int changed;

    public CodeEntryCardRestart(String code, UnaryFunction onCodeChange, Callback onSubmit, Callback onBack, boolean loading, String error, ActionHandler colors, boolean compact, int changed) {
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.loading = loading;
        this.error = error;
        this.colors = colors;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.CodeEntryCard(code, onCodeChange, onSubmit, onBack, loading, error, colors, compact, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
