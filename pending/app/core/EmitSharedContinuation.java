package app.core;

import app.core.wf1;

public final class EmitSharedContinuation extends SuspendLambdaBase {
    public final PrefValueTransform transform;
    public Object result;
    public int label;

    public EmitSharedContinuation(PrefValueTransform transform, wf1 continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override // app.core.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
