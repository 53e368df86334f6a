/*
 * Resumes a suspended PrefValueTransform.emit call by storing the resumed result and re-entering
 * emit with this object as its continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;


public final class EmitContinuation11 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final PrefValueTransform flow;

    public EmitContinuation11(PrefValueTransform flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing sets the sign bit of label and keeps its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
