/*
 * Continuation that records a resumed result and re-enters its owner's onResult with itself.
 */
package app.core;

public final class SuspendContinuation2 extends SuspendLambdaBase
{
    public Object result;
    public int label;
    public final ResultListener owner;
    public ResultListener savedOwner;
    public ScopeHandle savedScope;

    public SuspendContinuation2(final ResultListener owner, final SuspendLambdaBase suspendLambda) {
        super(suspendLambda);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit keeps the low label bits intact while flagging that this
        // continuation has been resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onResult(null, this);
    }
}
