package app.core;

import kotlin.coroutines.Continuation;

/**
 * The launched effect of SettingsUi.SourceSelectionDialog (kind 3), keyed on visible: gives the
 * focus to the dialog's list when the dialog is shown.
 */
public final class FocusOnShowEffect extends SuspendBlock implements SuspendFunction2, px2 {
    public final boolean visible;
    public final FocusHandle focusRequester;
    public final int kind;

    public FocusOnShowEffect(boolean visible, FocusHandle focusRequester, Continuation completion, int kind) {
        super(2, completion);
        this.visible = visible;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusOnShowEffect(this.visible, this.focusRequester, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusOnShowEffect) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.visible) {
            try {
                this.focusRequester.requestFocus();
            } catch (IllegalStateException e) {
                // The list is not laid out (yet): the focus stays where it is.
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
