package app.core;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends SuspendLambdaBase {
    public final ValueMapper collector;
    public Object result;
    public int state;

    public CollectContinuation(ValueMapper valueMapper, Continuation continuation) {
        super(continuation);
        this.collector = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before emit is re-entered with a null value and this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
