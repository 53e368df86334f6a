/*
 * Resume point for CloseableHelper.collect. invokeSuspend keeps the resumed value in result and
 * sets the top bit of stateFlags. It then re-enters collect with this object, passing null for the
 * other two arguments.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class StateContinuation3 extends SuspendLambdaBase {
    public StateSource source;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags = this.stateFlags | Integer.MIN_VALUE;
        return CloseableHelper.collect(null, null, this);
    }

    public StateContinuation3(Continuation continuation) {
        super(continuation);
    }
}
