/*
 * Holds resume state for `SafeFlow.collect`: it stores the result and sets the sign bit of `label`
 * as a resume marker. It then calls `collect` again with itself, so `collect` continues from the
 * state saved in `label` and the `L$` fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends SuspendLambdaBase {
    public Object result;
    public Object L$0;
    public FlowEmitter L$1;
    public int label;
    public final SafeFlow this$0;

    public CollectContinuation3(SafeFlow safeFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = safeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null because `collect` takes what it needs from this object's
        // saved fields.
        return this.this$0.collect(null, this);
    }
}
