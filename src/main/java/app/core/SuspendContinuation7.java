/*
 * Continuation object that stores the resumed value, sets the sign bit of label, and re-enters
 * source.clearProfiles with itself, returning that call's result.
 */
package app.core;

public final class SuspendContinuation7 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final StalkerClient source;

    public SuspendContinuation7(StalkerClient sourceModel, SuspendLambdaBase continuation) {
        super(continuation);
        this.source = sourceModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objClearProfiles;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objClearProfiles = this.source.clearProfiles(this);
        return objClearProfiles;
    }
}
