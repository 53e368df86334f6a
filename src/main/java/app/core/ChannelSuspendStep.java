/*
 * A coroutine step that, when resumed, passes its result to cj8.U1 and then returns that same
 * result unchanged.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import app.core.cj8;

public final class ChannelSuspendStep extends SuspendLambdaBase {
    public ChannelSuspendStep(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        cj8.U1(result);
        return result;
    }
}
