/*
 * Pairs a StateHolder with a CoroutineContext, so one object serves both as readable and writable
 * state and as a CoroutineScope.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextualMutableState implements StateHolder, CoroutineScope {
    public final StateHolder delegate;
    public final CoroutineContext coroutineContext;

    public ContextualMutableState(StateHolder delegate, CoroutineContext coroutineContext) {
        this.delegate = delegate;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final Object getValue() {
        // Reads and writes go straight to the wrapped holder; this object keeps no value of its
        // own.
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
