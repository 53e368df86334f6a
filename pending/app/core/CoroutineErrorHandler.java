/*
 * Receives uncaught coroutine failures and does nothing with them; handleException only calls
 * getClass on the stored loader, which throws NullPointerException if the loader is null.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends w0 implements ExceptionHandler {
    public final oi6 loader;

    public CoroutineErrorHandler(oi6 loader) {
        super(EmptyStateHolder.INSTANCE);
        this.loader = loader;
    }

    // Uncaught coroutine errors are swallowed.
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        this.loader.getClass();
    }
}
