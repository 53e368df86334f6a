/*
 * Continuation frame for StateRecord.load: a resume stores the value, sets the sign bit of label
 * and returns load's result called with this frame.
 */
package app.core;

public final class StateContinuation extends Continuation2 {
    public final StateRecord record;
    public ValueCollector collector;
    public Object result;
    public int label;

    public StateContinuation(StateRecord record, Continuation2 completion) {
        super(completion);
        this.record = record;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.record.load(this);
    }
}
