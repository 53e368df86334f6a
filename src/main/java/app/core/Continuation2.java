package app.core;

import kotlin.coroutines.Continuation;

/** A suspend function's state-machine frame under another name: see {@link SuspendLambdaBase}. */
public abstract class Continuation2 extends SuspendLambdaBase {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
