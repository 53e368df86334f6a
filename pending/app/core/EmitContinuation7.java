package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends SuspendLambdaBase {
    public Object binding;
    public int result;
    public final SeasonGrouper grouper;

    public EmitContinuation7(SeasonGrouper seasonGrouper, Continuation continuation) {
        this.grouper = seasonGrouper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.binding = value;
        // The sign bit is set before emit is re-entered with this continuation, and emit's return
        // value passes through as is.
        this.result |= Integer.MIN_VALUE;
        return this.grouper.emit(null, this);
    }
}
