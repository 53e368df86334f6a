package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes its argument into a state (the PIN entry's text, step, first entry or error flag); kind
 * names the lambda it stands for and does not change what it does.
 */
public final class IndexedSink implements ex2 {
    public final StateHolder state;
    public final int kind;

    public IndexedSink(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
