/*
 * A continuation that resumes a suspended emit on the stored FlowCollector. It records the resumed
 * result, sets the sign bit of label, and calls emit again with a null value and itself.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public FlowEmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
