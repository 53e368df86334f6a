package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Coroutine builders for callers that hold their coroutine body as a suspend-lambda object. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** Runs the body on the calling thread and returns its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
