/*
 * Resumes a suspended getWatchProgressPercent call by storing the result and calling the
 * repository again with itself as the continuation.
 */
package app.core;

public final class InvokeSuspendContinuation extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final ContentRepository suspendFunction;

    public InvokeSuspendContinuation(ContentRepository repository, SuspendLambdaBase completion) {
        super(completion);
        this.suspendFunction = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label so the re-entered call can tell a resume from a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.getWatchProgressPercent(null, null, this);
    }
}
