/*
 * Acts as a flow collector that fails on its first emission. emit ignores the value and rethrows
 * the throwable given at construction unchanged, so collection stops with that exact error.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        try {
            // Throwing and catching the same object lets rethrowUnchecked pass it on without a
            // checked-exception declaration.
            throw this.error;
        } catch (Throwable th) {
            throw ThrowingCollector.rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
