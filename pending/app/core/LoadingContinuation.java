/*
 * Coroutine continuation that stores the resumed value, sets label's sign bit to flag a resume,
 * and re-enters Checks.runSuspend with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class LoadingContinuation extends SuspendLambdaBase {
    public Object result;
    public int label;

    public LoadingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Checks.runSuspend(null, null, this);
    }
}
