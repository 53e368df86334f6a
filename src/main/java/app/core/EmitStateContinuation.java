/*
 * Continuation frame for a FlowCollector's emit. invokeSuspend stores the resumed result, flags
 * label through its sign bit and re-enters collector.emit with a null value and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitStateContinuation extends SuspendLambdaBase {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitStateContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // app.core.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
