package app.core;

import kotlin.coroutines.Continuation;

/**
 * The frame of a suspend function under this name: a SuspendLambdaBase (Kotlin's
 * ContinuationImpl) that resumes its completion.
 */
public abstract class BaseContinuation extends SuspendLambdaBase {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
