/*
 * Continuation state for resolveServer. invokeSuspend stores the resumed result, sets the sign bit
 * of label and re-enters resolveServer with this object.
 */
package app.core;

public final class SuspendContinuation6 extends SuspendLambdaBase {
    public final M3uClient body;
    public Object result;
    public int label;
    public Cache completion;
    public M3uClient delegate;

    public SuspendContinuation6(M3uClient event, SuspendLambdaBase completion) {
        super(completion);
        body = event;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.body.resolveServer(this);
    }
}
