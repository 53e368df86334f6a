/*
 * Holds the state of a suspended extractAndSaveXtreamCredentials call and, when resumed, calls
 * that method again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** Continuation for {@link ContentGateway#extractAndSaveXtreamCredentials}. */
public final class SuspendContinuation10 extends SuspendLambdaBase {

    public final ContentGateway owner;

    public Object savedValue;
    public CapturedValue savedRef;
    public Object result;
    public int label;

    public SuspendContinuation10(ContentGateway owner, SuspendLambdaBase e) {
        super(e);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label follows the usual Kotlin coroutine pattern for marking
        // this object as a resumption; both other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return owner.extractAndSaveXtreamCredentials(null, null, this);
    }
}
