package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl (the frame of a suspend function) under the name the first commit gives it. */
public abstract class ContinuationImpl3 extends ContinuationImpl {
    public ContinuationImpl3(Continuation completion) {
        super(completion);
    }
}
