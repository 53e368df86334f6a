package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context key; kind tells the keys apart (12: CoroutineName, 14: CounterContextElement).
 * Each owner keeps one instance in a static field, so keys compare by identity.
 */
public final class ContextKey implements CoroutineContext.Key {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
