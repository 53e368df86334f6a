/*
 * Continuation that stores the resumed value, sets the sign bit of label and calls mapping.emit
 * again with itself. emit is thereby re-entered with this continuation, and the sign bit marks the
 * re-entry.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends SuspendLambdaBase {
    public int label;
    public final PrefValueTransform mapping;
    public Object obj;

    public CollectingContinuation(final PrefValueTransform mapping, final Continuation continuation) {
        super(continuation);
        this.mapping = mapping;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.obj = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapping.emit(null, this);
    }
}
