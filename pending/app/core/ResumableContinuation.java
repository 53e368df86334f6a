/*
 * Continuation frame for PendingOperation.execute: it stores the resume result, sets the sign bit
 * of label and re-enters execute with itself, so execute can resume from its saved state.
 */
package app.core;

public final class ResumableContinuation extends SuspendLambdaBase {
    public Object result;
    public FlowCombiner collector;
    public final PendingOperation owner;
    public int label;
    public PendingOperation savedStep;

    public ResumableContinuation(PendingOperation owner, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.core.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
