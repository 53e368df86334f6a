/*
 * Continuation for a suspended flow emit. On resume it stores the result, sets the top bit of
 * label and calls emit again with itself, so emit can tell it is resuming rather than starting
 * fresh.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuation4 extends SuspendLambdaBase {
    public CollectContinuation4(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int label;
    public final FlowCollector flow;

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
