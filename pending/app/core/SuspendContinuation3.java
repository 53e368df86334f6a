/*
 * Holds state for a suspended recordChannelView call on ContentRepository. invokeSuspend stores
 * the outcome, marks the label and re-enters recordChannelView with this continuation, and the
 * text and value fields keep data across suspension points.
 */
package app.core;

public final class SuspendContinuation3 extends Continuation2 {
    public int label;
    public final ContentRepository owner;
    public Object result;
    public Object value;
    public String firstText;
    public String secondText;

    public SuspendContinuation3(ContentRepository contentRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label lets recordChannelView tell a resumed call from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        Object recorded = this.owner.recordChannelView(null, null, this);
        // A suspension marker is returned unchanged; any other result is wrapped in a ResultBox.
        return recorded == CoroutineState.COROUTINE_SUSPENDED ? recorded : new ResultBox(recorded);
    }
}
