/*
 * Continuation object for TreeUtils.a: invokeSuspend stores the result, ORs Integer.MIN_VALUE into
 * label, and calls TreeUtils.a with a null first argument and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RequestContinuation extends yf1 {
    public c08 L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TreeUtils.a(null, this);
    }

    public RequestContinuation(Continuation continuation) {
        super(continuation);
    }
}
