/*
 * Continuation for the suspending removeChannelFromAllGroups: on resume it stores the result and
 * sets the sign bit of label so the re-entered method sees a resume, not a fresh call; the suspend
 * marker passes through, other results are wrapped in Result.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends SuspendLambdaBase {
    public String L$0;
    public Object result;
    public final FavoriteGroupRepositoryImpl this$0;
    public int label;

    public SuspendContinuation13(FavoriteGroupRepositoryImpl favoriteGroupRepositoryImpl, SuspendLambdaBase continuation) {
        super(continuation);
        this.this$0 = favoriteGroupRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object removed = this.this$0.removeChannelFromAllGroups(null, this);
        return removed == CoroutineSingletons.COROUTINE_SUSPENDED ? removed : new Result(removed);
    }
}
