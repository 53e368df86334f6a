package app.core;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends SuspendLambdaBase {
    public Object result;
    public int label;
    public DataFlow collector;
    public FlowCollector owner;

    public final DataFlow this$0;

    public FlowCollectContinuation(DataFlow dataFlow, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = dataFlow;
    }

    /**
     * Stores the resumed value and sets label's sign bit before re-entering collect with this same
     * frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
