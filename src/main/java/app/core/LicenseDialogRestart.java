package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseDialog: runs it again with the captured arguments. */
public final class LicenseDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final int changed;
    private final Callback onConfirm;
    private final Callback onDismiss;
    private final ActionHandler colors;

    public LicenseDialogRestart(int changed, int kind, Callback onConfirm, Callback onDismiss, ActionHandler colors) {
        this.changed = changed;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseDialog(onConfirm, onDismiss, colors, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
