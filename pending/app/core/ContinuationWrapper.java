/*
 * Each time invokeSuspend runs, this object stores the result and calls owner.execute again with
 * itself as the continuation.
 */
package app.core;

public final class ContinuationWrapper extends Continuation2 {
    public final CounterHolder owner;
    public int label;
    public Cache cache;
    public Object result;
    public Object savedState;

    public ContinuationWrapper(CounterHolder counterHolder, Continuation2 completion) {
        super(completion);
        this.owner = counterHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, and the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
