/*
 * Continuation that records the value it is resumed with, then hands itself back to owner2.resume
 * with a zero argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class LoopContinuation extends SuspendLambdaBase {

    public Object result;

    public LoopOwner owner;
    public int label;
    public final LoopStep owner2;

    public LoopContinuation(LoopStep loopstep, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.owner2 = loopstep;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return owner2.resume(0L, this);
    }
}
