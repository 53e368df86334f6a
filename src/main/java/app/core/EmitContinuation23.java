/*
 * Continuation for a suspending emit to a FlowCollector: on resumption it stores the result, flags
 * the label and calls emit again with a null value, passing itself as the continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation23 extends yf1 {
    public int label;
    public Object result;
    public final FlowCollector flow;

    public EmitContinuation23(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.flow = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before resuming.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
