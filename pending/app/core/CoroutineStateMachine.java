/*
 * Resumption frame for ApiPolling.pollUntilReady: it stores the resumed value, sets the sign bit
 * of label, and calls pollUntilReady again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends Continuation2 {
    public SourceEntity loader;
    public int label;
    public RemoteApiClient owner;
    public Object result;

    public CoroutineStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiPolling.pollUntilReady(null, null, this);
    }
}
