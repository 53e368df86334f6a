/*
 * Coroutine scope tied to a lifecycle. It exposes the given context and, as a lifecycle event
 * observer, cancels that context and stops observing once the lifecycle state is DESTROYED or
 * lower.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleScope implements LifecycleEventObserver, CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final Player2 lifecycle;

    public LifecycleScope(
            final Player2 lifecycle, final CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter((Object) lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter((Object) coroutineContext, "coroutineContext");
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A lifecycle that is already DESTROYED when the scope is built gets its context cancelled
        // at once rather than on a later event.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            ComposableLambdaFactory.cancelContext(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(
            final ActivationEvent activationEvent, final LifecycleEvent lifecycleEvent) {
        final Player2 lifecycle = this.lifecycle;
        // compareTo <= 0 matches DESTROYED and any state ordered before it. The observer is
        // removed before the context is cancelled.
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            ComposableLambdaFactory.cancelContext(this.coroutineContext, null);
        }
    }
}
