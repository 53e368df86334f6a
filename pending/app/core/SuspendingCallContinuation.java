/*
 * Continuation frame for awaitCompletion. On resumption it stores the result, sets label's sign
 * bit and re-enters awaitCompletion with a null first argument and itself, carrying task, result
 * and label across suspensions.
 */
package app.core;

import kotlin.coroutines.Continuation;


public final class SuspendingCallContinuation extends SuspendLambdaBase {
    public CancellableTask task;
    public Object result;
    public int label;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.core.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NetworkRequestSupplierExecutor.awaitCompletion(null, this);
    }
}
