/*
 * Continuation whose context is always EmptyContext.INSTANCE; resumeWith clears completion first
 * and then keeps the raw result object in the public result field.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationState3 implements Continuation {
    public Object result;
    public Continuation completion;
    public JsonElementParser scope;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        completion = null;
        this.result = result;
    }
}
