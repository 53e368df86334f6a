/*
 * Continuation frame for ContentRepository.saveSubtitleTrackPreference. Each resume stores the
 * incoming value in payload, sets the sign bit of state and calls the repository again with this
 * frame.
 */
package app.core;

public final class ProcessContinuation extends Continuation2 {
    public final ContentRepository repository;
    public Object payload;
    public int state;
    public boolean flag;
    public Object spilled;
    public String url;
    public String source;
    public String name;
    public String title;

    public ProcessContinuation(ContentRepository repository, Continuation2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.payload = object;
        this.state |= Integer.MIN_VALUE;
        Object obj = this.repository.saveSubtitleTrackPreference(null, null, null, null, false, this);
        if (obj == SuspendState.COROUTINE_SUSPENDED) {
            return obj;
        }
        // A result that is not the suspension marker is wrapped in ResultHolder.
        return new ResultHolder(obj);
    }
}
