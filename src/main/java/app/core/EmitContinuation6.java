/*
 * invokeSuspend stores the incoming result and sets the top bit of label. It then calls emit on
 * the held FlowCollector again, with a null value and this object as the continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation6(FlowCollector emittingFlow, Continuation continuation) {
        super(continuation);
        this.emitter = emittingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
