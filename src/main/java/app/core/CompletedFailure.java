package app.core;

import kotlinx.coroutines.CompletedExceptionally;

/** A coroutine's failed completion state (kotlinx.coroutines' CompletedExceptionally). */
public class CompletedFailure extends CompletedExceptionally {
    public CompletedFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
