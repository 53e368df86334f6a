/*
 * Continuation that stores the resumed result and then re-enters emit on the held FlowCollector.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation2 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation2(FlowCollector emittingFlow, Continuation continuation) {
        super(continuation);
        this.flow = emittingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed before emit is called again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
