/*
 * Continuation for ContentRepository.getSeriesById. On resume it stores the result, sets label's
 * sign bit to mark a resumed call, and calls getSeriesById again with itself.
 */
package app.core;

public final class SuspendResumeState extends SuspendLambdaBase
{
    public Object result;
    public int label;
    public final ContentRepository owner;

    public SuspendResumeState(final ContentRepository owner, final SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSeriesById(null, this);
    }
}
