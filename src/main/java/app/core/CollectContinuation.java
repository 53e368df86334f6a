package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the resume state for a suspended emit call on a {@link ValueMapper}, or for a suspended
 * collect call on flow.
 */
public final class CollectContinuation extends SuspendLambdaBase {
    public final ValueMapper collector;
    public Object result;
    public int state;
    public int label;

    public final Flow flow;

    public CollectContinuation(ValueMapper valueMapper, Continuation continuation) {
        super(continuation);
        this.collector = valueMapper;
        this.flow = null;
    }

    public CollectContinuation(Flow flow, Continuation completion) {
        super(completion);
        this.collector = null;
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (this.flow != null) {
            // The sign bit marks the call as a resumption
            this.label = label | Integer.MIN_VALUE;
            // Re-enters collect with this frame and returns whatever collect returns.
            return this.flow.collect(null, this);
        }
        // The sign bit marks a resumption before emit is re-entered with a null value and this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
