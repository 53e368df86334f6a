/*
 * Resumes a suspended emit: invokeSuspend stores the resumed value in binding, sets the sign bit
 * of result, and calls emit on grouper again with a null value and itself as continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends SuspendLambdaBase {
    public Object binding;
    public int result;
    public final FlowCollector grouper;

    public EmitContinuation7(FlowCollector seasonGrouper, Continuation continuation) {
        super(continuation);
        this.grouper = seasonGrouper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.binding = value;
        this.result |= Integer.MIN_VALUE;
        return this.grouper.emit(null, this);
    }
}
