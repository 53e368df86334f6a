/*
 * Suspend lambda that stores its resume value, sets the top bit of label, and emits null into the
 * wrapped FlowCollector with itself as the continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitSuspendImpl extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitSuspendImpl(FlowCollector emitting, Continuation continuation) {
        super(continuation);
        flow = emitting;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
