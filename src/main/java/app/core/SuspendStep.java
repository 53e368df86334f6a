/*
 * Continuation for ContentRepository.getMoviesPage: invokeSuspend stores the outcome in result,
 * sets the sign bit of label, and calls getMoviesPage again passing this object.
 */
package app.core;

public final class SuspendStep extends SuspendLambdaBase {
    public int label;
    public Object result;
    public final ContentRepository self;

    public SuspendStep(ContentRepository contentRepository, SuspendLambdaBase continuation) {
        super(continuation);
        this.self = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.self.getMoviesPage(null, null, null, false, 0, 0, this);
    }
}
