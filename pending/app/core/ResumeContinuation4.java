/*
 * Continuation that, when resumed, calls setMovieLocked on the owning repository again with itself
 * as the continuation. It returns the suspension marker unchanged or wraps any other value.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation4 extends SuspendLambdaBase {
    public boolean flag;
    public int label;
    public final ContentRepository owner;
    public Object result;
    public String text;

    public ResumeContinuation4(ContentRepository contentRepository, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the standard coroutine marker for a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object movieLocked = this.owner.setMovieLocked(null, false, this);
        if (movieLocked == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return movieLocked;
        }
        // A non-suspended value is wrapped in Result.
        return new Result(movieLocked);
    }
}
