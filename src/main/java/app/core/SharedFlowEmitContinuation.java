package app.core;

import kotlin.coroutines.Continuation;

/**
 * Holds a suspended emit call's state for PrefValueTransform.
 */
public final class SharedFlowEmitContinuation extends yf1
{
    public final PrefValueTransform collector;
    public int label;
    public Object result;
    
    public SharedFlowEmitContinuation(final PrefValueTransform collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed result and sets the sign bit of label, keeping its lower bits. It
        // then re-enters collector.emit with a null value and this object.
        return this.collector.emit(null, this);
    }
}
