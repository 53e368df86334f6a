/*
 * Continuation that, on resuming, stores the result, sets the top bit of label, then calls
 * collector.emit(null, this) with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation4 extends SuspendLambdaBase {
    public Object result;
    public final FlowCollector collector;
    public int label;

    public EmitContinuation4(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
