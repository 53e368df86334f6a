/*
 * Continuation frame for PrefValueTransform.emit. When resumed it records the result, sets label's
 * sign bit and calls emit again with a null value and itself, so result and label survive between
 * suspensions.
 */
package app.core;

import kotlin.coroutines.Continuation;


public final class EmitSharedContinuation extends SuspendLambdaBase {
    public final PrefValueTransform transform;
    public Object result;
    public int label;

    public EmitSharedContinuation(PrefValueTransform transform, Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override // app.core.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
