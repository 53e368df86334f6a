package app.core;

import kotlin.coroutines.Continuation;

/**
 * The launched effect of SettingsUi.showConfirmDialog (kind 9): gives the focus to the confirm
 * button when the dialog appears.
 */
public final class FocusEffectLambda extends SuspendBlock implements SuspendFunction2, px2 {
    public final FocusHandle focusRequester;
    public final int kind;

    public FocusEffectLambda(FocusHandle focusRequester, Continuation completion, int kind) {
        super(2, completion);
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusEffectLambda(this.focusRequester, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusEffectLambda) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            this.focusRequester.requestFocus();
        } catch (IllegalStateException e) {
            // The button is not laid out (yet): the focus stays where it is.
        }
        return kotlin.Unit.INSTANCE;
    }
}
