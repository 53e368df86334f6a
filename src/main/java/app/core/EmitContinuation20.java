/*
 * Holds the state of a suspended emit on the stored FlowCollector and, when resumed, calls emit
 * again with a null value and itself.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/** Continuation for {@link FlowCollector#emit}. */
public final class EmitContinuation20 extends SuspendLambdaBase {

    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation20(FlowCollector flow, Continuation e) {
        super(e);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Stores the resumed value and sets the sign bit of label before re-entering emit with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
