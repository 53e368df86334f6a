/*
 * Continuation for ensureCategoriesForMovies on the owning gateway. The current, key and cache
 * fields are not written here. invokeSuspend stores the result, sets bit 31 of resultState, and
 * re-enters the method with null arguments and itself.
 */
package app.core;

import java.util.Map;

public final class LookupContinuation2 extends SuspendLambdaBase {
    public ContentGateway current;
    public String key;
    public Map cache;
    public final ContentGateway owner;
    public Object result;
    public int resultState;

    public LookupContinuation2(ContentGateway movieRepositoryImpl, SuspendLambdaBase continuationImpl) {
        super(continuationImpl);
        this.owner = movieRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.resultState |= 0x80000000;
        return this.owner.ensureCategoriesForMovies(null, null, this);
    }
}
