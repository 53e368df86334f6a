/*
 * Holds the suspension state of a FlowSuspendOwner.run call and resumes that call with the value
 * it receives.
 */
package app.core;

public final class ContinuationWithOwner extends SuspendLambdaBase {

    public StateSlot stateHolder;

    public final FlowSuspendOwner owner;

    public FlowStep flowState;

    public Object result;

    /**
     * Resume point; invokeSuspend sets its sign bit before re-entry.
     */
    public int label;

    public ContinuationWithOwner(FlowSuspendOwner flowSuspendOwner, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.owner = flowSuspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        // The first two arguments are null on resumption; the resumed value travels in result.
        return this.owner.run(null, null, this);
    }
}
