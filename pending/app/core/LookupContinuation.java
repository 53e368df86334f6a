/*
 * Saved state for a suspending call to ContentRepository.syncAllMoviePages. The fields keep the
 * call's locals across suspension points. When resumed, invokeSuspend stores the result and calls
 * the function again with this object as its continuation.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LookupContinuation extends SuspendLambdaBase {
    public int count;
    public int index;
    public String key;
    public Object result;
    public ContentRepository source;
    public int label;
    public final ContentRepository owner;
    public String token;

    public LookupContinuation(ContentRepository contentRepository, SuspendLambdaBase continuationImpl) {
        super(continuationImpl);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered call that it is resuming rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        Object syncAllMoviePages = this.owner.syncAllMoviePages(null, null, this);
        if (syncAllMoviePages == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncAllMoviePages;
        }
        // A call that finishes without suspending has its value wrapped in a Result.
        return new Result(syncAllMoviePages);
    }
}
