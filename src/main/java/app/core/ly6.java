package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines' timeout builders; the continuation is typed Object for Kotlin state machines. */
public final class ly6 {
    private ly6() {
    }

    /** withTimeoutOrNull: the block's result, or null once the time is up. */
    @SuppressWarnings("unchecked")
    public static Object i(long timeMillis, Function2 block, Object continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, (Continuation) continuation);
    }
}
