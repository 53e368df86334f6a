/*
 * Continuation frame for HostView.process: a resume stores the value, sets the sign bit of label
 * and calls process again with null and this frame.
 */
package app.core;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final HostView host;

    public ResultContinuation2(HostView view, Continuation2 completion) {
        super(completion);
        this.host = view;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        this.host.process(null, this);
        // Always reports suspension, whatever process returns.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
