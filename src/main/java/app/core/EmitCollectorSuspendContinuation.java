/*
 * Serves as the suspension frame for ValueMapper.emit: invokeSuspend stores the value it receives
 * and calls emit again with this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitCollectorSuspendContinuation extends SuspendLambdaBase {

    public Object result;
    /**
     * Resume point inside emit; its sign bit marks the call as a resumption.
     */
    public int label;
    public final ValueMapper owner;

    public EmitCollectorSuspendContinuation(ValueMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
