package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey implements ContextKey {
    public final Function1 scope;
    public final ContextKey key;

    public ScopedKey(ContextKey key, Function1 scope) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.scope = scope;
        // Nested scoped keys are flattened, so key never holds a ScopedKey.
        this.key = key instanceof ScopedKey ? ((ScopedKey)key).key : key;
    }
}
