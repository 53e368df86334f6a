package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of SettingsUi.showConfirmDialog: runs it again with the captured arguments. */
public final class ConfirmDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final VectorIcon icon;
    private final long iconTint;
    private final String title;
    private final String message;
    private final String confirmText;
    private final String dismissText;
    private final Callback onConfirm;
    private final Callback onDismiss;
    private final ActionHandler colors;
    private final int changed;

    public ConfirmDialogRestart(VectorIcon icon, long iconTint, String title, String message, String confirmText,
            String dismissText, Callback onConfirm, Callback onDismiss, ActionHandler colors, int changed) {
        this.icon = icon;
        this.iconTint = iconTint;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsUi.showConfirmDialog(icon, iconTint, title, message, confirmText, dismissText, onConfirm, onDismiss, colors,
                p21.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
