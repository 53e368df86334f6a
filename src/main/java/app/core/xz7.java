package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda under another name: Kotlin's SuspendLambda (arity, completion). */
public abstract class xz7 extends SuspendLambda {
    public xz7(int arity, Continuation completion) {
        super(arity, completion);
    }

    public xz7(int arity) {
        super(arity);
    }
}
