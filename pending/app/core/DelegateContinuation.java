/*
 * Continuation object for a suspending call on XtreamClient: it keeps the resumed value and calls
 * the delegate's method b again, passing itself.
 */
package app.core;

public final class DelegateContinuation extends SuspendLambdaBase {
    public XtreamClient store;
    public Object result;
    public int label;
    public final XtreamClient delegate;

    public DelegateContinuation(XtreamClient delegate, SuspendLambdaBase completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine marker for a resumed call as opposed to
        // a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.b(null, this);
    }
}
