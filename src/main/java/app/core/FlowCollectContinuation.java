package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Resumption frame for FlowOwner.process, or for collect on a flow; result and label hold its
 * state between suspensions.
 */
public final class FlowCollectContinuation extends SuspendLambdaBase {

    public Object result;
    public int label;
    public final FlowOwner owner;
    public Flow collector;

    public final Flow this$0;

    public FlowCollectContinuation(FlowOwner flowOwner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = flowOwner;
        this.this$0 = null;
    }

    public FlowCollectContinuation(Flow dataFlow, Continuation continuation) {
        super(continuation);
        this.owner = null;
        this.this$0 = dataFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the owner or collect with this frame.
        this.label |= Integer.MIN_VALUE;
        if (this.this$0 != null) {
            return this.this$0.collect(null, this);
        }
        return this.owner.process(0L, null, this);
    }
}
