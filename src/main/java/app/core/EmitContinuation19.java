/*
 * Resumes a suspended FlowEmitter.emit call by storing the resume value and re-entering emit with
 * this same continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation19 extends SuspendLambdaBase {
    public Object result;

    public int label;
    public final FlowEmitter collector;

    public EmitContinuation19(FlowEmitter collector,
                              Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, so emit can tell this resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
