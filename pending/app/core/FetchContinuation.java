/*
 * Resumes a suspended refreshChannelEpg call on its EpgRepository. invokeSuspend stores the
 * resumed value, marks the label, and calls the refresh again with this object as its
 * continuation, returning the suspend marker unchanged or the finished value wrapped in a Result.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends SuspendLambdaBase {
    public int label;
    public Object L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public final EpgRepository this$0;

    public FetchContinuation(EpgRepository epgRepository, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.this$0 = epgRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing keeps the lower bits of label and sets only its top bit before re-entry.
        this.label |= Integer.MIN_VALUE;
        Object refreshed = this.this$0.refreshChannelEpg(null, this);
        if (refreshed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshed;
        }
        return new Result(refreshed);
    }
}
