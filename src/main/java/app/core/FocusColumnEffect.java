package app.core;

import kotlin.coroutines.Continuation;

/**
 * The launched effect of SettingsUi.SettingsContent keyed on leftFocusColumn: hands each new
 * leftFocusColumn on to the remembered focus column state.
 */
public final class FocusColumnEffect extends SuspendBlock implements SuspendFunction2, px2 {
    public final int leftFocusColumn;
    public final StateHolder focusColumnState;

    public FocusColumnEffect(int leftFocusColumn, Continuation completion, StateHolder focusColumnState) {
        super(2, completion);
        this.leftFocusColumn = leftFocusColumn;
        this.focusColumnState = focusColumnState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusColumnEffect(this.leftFocusColumn, completion, this.focusColumnState);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusColumnEffect) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.focusColumnState.setValue(this.leftFocusColumn);
        return kotlin.Unit.INSTANCE;
    }
}
