/*
 * Pairs a coroutine context key with a scope function and rejects a null base key. A ScopedKey
 * passed as the base is unwrapped to its stored key, so stored keys never nest.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey implements CoroutineContext.Key {
    public final Function1 scope;
    public final CoroutineContext.Key key;

    public ScopedKey(CoroutineContext.Key key, Function1 scope) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.scope = scope;
        this.key = key instanceof ScopedKey ? ((ScopedKey)key).key : key;
    }
}
