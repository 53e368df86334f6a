package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineContexts {
    /** The context runBlocking is given: nothing added, so it runs on its own event loop. */
    public static final CoroutineContext blocking = EmptyCoroutineContext.INSTANCE;

    private CoroutineContexts() {
    }
}
