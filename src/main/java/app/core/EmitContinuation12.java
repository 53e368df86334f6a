/*
 * Holds a suspended emit call on PrefValueTransform: when resumed, invokeSuspend saves the
 * incoming result, sets the top bit of label and calls emit again, passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation12 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final PrefValueTransform emitter;

    public EmitContinuation12(PrefValueTransform emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
