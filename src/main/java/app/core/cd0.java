package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under its hidden name: a continuation that can
 * be cancelled and is resumed once, in the given resume mode.
 */
public class cd0<T> extends CancellableContinuationImpl<T> {
    public cd0(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
