/*
 * Continuation for a suspended emit. invokeSuspend keeps the resumed value, sets bit 31 of
 * resultBits, and calls owner.emit again with a null value and this object.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation16 extends SuspendLambdaBase {
    public final FlowCollector owner;
    public Object result;
    public int resultBits;

    public EmitContinuation16(FlowCollector emitTarget, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.resultBits |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
