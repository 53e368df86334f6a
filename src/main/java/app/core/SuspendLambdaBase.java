package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspend function's state machine: Kotlin's ContinuationImpl, so that the real
 * coroutines library intercepts, resumes and releases it. (The first commit's copy of
 * ContinuationImpl is kept out of the build as SuspendLambdaBase.java.second-copy.)
 */
public abstract class SuspendLambdaBase extends ContinuationImpl {
    public SuspendLambdaBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public SuspendLambdaBase(Continuation completion) {
        super(completion);
    }
}
