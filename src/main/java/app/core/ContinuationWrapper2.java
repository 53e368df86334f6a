/*
 * Holds activateTrial's state across suspension for a TrialManager. On resume it stores the
 * result, sets the sign bit of label while keeping its other bits, and calls owner.activateTrial
 * again with itself.
 */
package app.core;

public final class ContinuationWrapper2 extends SuspendLambdaBase {
    public String cursor;
    public Object result;
    public int label;
    public String lastTag;
    public String prefix;
    public TrialManager source;
    public String suffix;
    public String query;
    public final TrialManager owner;

    public ContinuationWrapper2(TrialManager trialManager, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.owner = trialManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.activateTrial(this);
    }
}
