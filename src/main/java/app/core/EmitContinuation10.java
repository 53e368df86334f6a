/*
 * Continuation that, when resumed, saves the result, sets the top bit of label and emits null to
 * the stored FlowCollector, returning whatever emit returns.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation10 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation10(FlowCollector emittingFlow, Continuation continuation) {
        super(continuation);
        flow = emittingFlow;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
