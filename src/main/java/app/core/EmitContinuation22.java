/*
 * Resumes a suspended FlowCollector.emit. invokeSuspend keeps the resume value in result, sets the
 * top bit of label and calls emit again with null and this object.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation22 extends SuspendLambdaBase {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation22(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
