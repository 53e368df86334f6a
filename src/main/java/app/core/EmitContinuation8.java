/*
 * Continuation for a suspended FlowCollector.emit call. When resumed, it stores the result, sets
 * the high bit of `label`, and calls the owner's emit again with null and itself as the
 * continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation8 extends SuspendLambdaBase {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation8(FlowCollector caller, Continuation continuation) {
        super(continuation);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;

        return this.owner.emit(null, this);
    }
}
