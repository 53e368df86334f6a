/*
 * Continuation for a FlowCollector emit. On resumption it stores the incoming value, flags label's
 * sign bit, and re-enters emit passing itself as the continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation15 extends SuspendLambdaBase {
    public Object value;
    public int label;
    public final FlowCollector owner;

    public EmitContinuation15(FlowCollector emittingFlow, Continuation continuation) {
        super(continuation);
        this.owner = emittingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
