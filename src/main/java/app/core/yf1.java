package app.core;

import kotlin.coroutines.Continuation;

/** A suspend function's state-machine frame under another name: see {@link SuspendLambdaBase}. */
public abstract class yf1 extends SuspendLambdaBase {
    public yf1(Continuation completion) {
        super(completion);
    }
}
