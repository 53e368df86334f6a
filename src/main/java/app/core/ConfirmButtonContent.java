package app.core;

/**
 * The confirm button of SettingsUi.showConfirmDialog: a selected settings row in the dialog's icon
 * tint that holds the dialog's focus requester.
 */
public final class ConfirmButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final FocusHandle focusRequester;
    public final String confirmText;
    public final Callback onConfirm;
    public final long iconTint;
    public final ActionHandler colors;
    public final boolean isTablet;

    public ConfirmButtonContent(FocusHandle focusRequester, String confirmText, Callback onConfirm, long iconTint,
            ActionHandler colors, boolean isTablet) {
        this.focusRequester = focusRequester;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.iconTint = iconTint;
        this.colors = colors;
        this.isTablet = isTablet;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ComposeModifier modifier = androidx.compose.ui.focus.a.b(ModifierCompanion.instance, focusRequester);
        SettingsUi.buildSettingsRow(confirmText, onConfirm, modifier, true, new ColorValue(iconTint), colors, isTablet, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
