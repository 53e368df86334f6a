/*
 * Continuation for a suspending ContentRepository.load call. On resume it stores the result, sets
 * the sign bit of stateFlags and calls load again with null arguments and this continuation.
 */
package app.core;

public final class SuspendInvokeContinuation extends SuspendLambdaBase {
    public Object result;
    public int stateFlags;
    public final ContentRepository owner;
    public ContentRepository savedState;

    public SuspendInvokeContinuation(ContentRepository owner, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
