package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for FlowCollector.emit; result and label carry state between calls.
 */
public final class FlowContinuation extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back into emit so it can pick up from the stored label.
        return this.flow.emit(null, this);
    }
}
