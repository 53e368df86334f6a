package app.core;

import com.cyritix.player.R;

/**
 * The exit dialog's buttons: the confirm button ("Exit", primary, takes the focus) and the dismiss
 * button ("Cancel").
 */
public final class LicenseDialogBody implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final Callback onClick;
    public final FocusHandle focusRequester;
    public final boolean isTouch;
    public final ActionHandler colors;
    public final boolean confirm;

    public LicenseDialogBody(Callback onConfirm, FocusHandle focusRequester, boolean isTouch) {
        this.onClick = onConfirm;
        this.focusRequester = focusRequester;
        this.isTouch = isTouch;
        this.colors = null;
        this.confirm = true;
    }

    public LicenseDialogBody(Callback onDismiss, boolean isTouch, ActionHandler colors) {
        this.onClick = onDismiss;
        this.focusRequester = null;
        this.isTouch = isTouch;
        this.colors = colors;
        this.confirm = false;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ActionHandler palette = colors != null ? colors : (ActionHandler) c.consume(ThemeLocals.colors);
        UiModifier modifier = focusRequester != null
                ? androidx.compose.ui.focus.a.b(EmptyModifier.INSTANCE, focusRequester) : EmptyModifier.INSTANCE;
        String text = UiHelpers.stringResource(confirm ? R.string.action_exit : R.string.action_cancel, c);
        LicenseScreenKt.LicenseOptionButton(text, onClick, modifier, true, confirm, false, null, null, palette, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
