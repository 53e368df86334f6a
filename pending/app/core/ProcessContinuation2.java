/*
 * Continuation for a suspended ContentRepository.syncSearchSeries call. On resume it stores the
 * result, sets the resumption bit, and re-enters syncSearchSeries with itself.
 */
package app.core;

public final class ProcessContinuation2 extends Continuation2 {
    public final ContentRepository owner;
    public Object result;
    // The high bit marks this call as a resumption.
    public int flags;
    public String primaryName;
    public String secondaryName;

    public ProcessContinuation2(ContentRepository repository, Continuation2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object outcome = this.owner.syncSearchSeries(null, null, this);
        // The suspension marker is returned unchanged so the caller keeps waiting.
        if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Only a completed outcome is wrapped.
        return new ResultWrapperValue(outcome);
    }
}
