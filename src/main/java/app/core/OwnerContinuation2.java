/*
 * Continuation frame for TrialManager.buildDeviceInfo: on resume it stores the result, sets the
 * sign bit of label and re-enters buildDeviceInfo with itself, which carries the spilled values.
 */
package app.core;

public final class OwnerContinuation2 extends SuspendLambdaBase {
    public TrialManager spilledManager;
    public String spilledText;
    public int label;
    public final TrialManager owner;
    public Object result;

    public OwnerContinuation2(TrialManager trialManager, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.owner = trialManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildDeviceInfo(this);
    }
}
