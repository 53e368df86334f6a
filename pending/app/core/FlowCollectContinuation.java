package app.core;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for FlowOwner.process; result and label hold its state between suspensions.
 */
public final class FlowCollectContinuation extends SuspendLambdaBase {

    public Object result;
    public int label;
    public final FlowOwner owner;

    public FlowCollectContinuation(FlowOwner flowOwner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0L, null, this);
    }
}
