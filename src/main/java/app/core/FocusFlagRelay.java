package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus handler PlayerInfoPanel remembers for its progress row (kind 5): each focus change of a
 * control (true when it gains focus) is kept in state and handed on to callback, when there is one.
 */
public final class FocusFlagRelay extends LambdaBase implements Action1, ex2 {
    public final Function1 callback;
    public final StateHolder state;
    public final int kind;

    public FocusFlagRelay(Function1 callback, StateHolder state, int kind) {
        super(1);
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focused) {
        this.state.setValue(focused);
        Function1 handler = this.callback;
        if (handler != null) {
            handler.invoke(focused);
        }
        return Unit.INSTANCE;
    }
}
