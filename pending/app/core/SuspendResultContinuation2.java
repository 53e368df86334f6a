/*
 * Continuation for the owner's suspending removeChannelFromGroup. On resume it stores the result,
 * sets the high bit of stateBits and calls that method again with itself as the continuation. It
 * passes a suspension marker through as is and wraps any other outcome in ResultWrapper.
 */
package app.core;

public final class SuspendResultContinuation2 extends SuspendLambdaBase {
    public String label;
    public String tag;
    public Object result;
    public int stateBits;
    public final FavoriteGroupRepositoryImpl owner;

    public SuspendResultContinuation2(FavoriteGroupRepositoryImpl owner, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        Object suspended = this.owner.removeChannelFromGroup(null, null, this);
        if (suspended == CoroutineState.COROUTINE_SUSPENDED) {
            return suspended;
        }
        return new ResultWrapper(suspended);
    }
}
