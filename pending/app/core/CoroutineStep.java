/*
 * Continuation object that records the resumed value, sets the sign bit of label, and re-enters
 * FlowUtils.awaitStep with itself as the continuation.
 */
package app.core;

public final class CoroutineStep extends SuspendLambdaBase {
    public ScopeOwner scope;
    public Object result;
    public int label;

    public CoroutineStep(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objAwaitStep;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objAwaitStep = FlowUtils.awaitStep(null, null, this);
        return objAwaitStep;
    }
}
