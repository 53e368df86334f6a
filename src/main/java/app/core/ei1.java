package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's coroutine markers (CoroutineSingletons). */
public final class ei1 {
    /** What a suspend function answers when it suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private ei1() {
    }
}
