/*
 * Resume point for TreeUtils.fetch. invokeSuspend stores the value it resumes with in result and
 * sets the top bit of stateFlags. It then re-enters fetch with this object as the continuation and
 * null for the four other arguments.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class FetchContinuation2 extends SuspendLambdaBase {
    public BooleanRef provider;
    public FlowOwner request;
    public CacheEntry cache;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags = this.stateFlags | Integer.MIN_VALUE;
        return TreeUtils.fetch(null, null, null, null, this);
    }

    public FetchContinuation2(Continuation continuation) {
        super(continuation);
    }
}
