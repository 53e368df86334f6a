/*
 * Continuation for TrialManager.fetchChallenge. On resumption it saves the result, sets the top
 * bit of label and calls fetchChallenge again with a null argument and itself.
 */
package app.core;

import app.core.yf1;

public final class SuspendWrapperContinuation extends yf1 {
    public Object result;
    public int label;
    public final TrialManager owner;

    public SuspendWrapperContinuation(TrialManager trialManager, yf1 continuation) {
        super(continuation);
        this.owner = trialManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChallenge(null, this);
    }
}
