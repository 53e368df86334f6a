/*
 * Continuation frame for ValueMapper.emit. this$0 keeps the mapper being resumed. invokeSuspend
 * stores the resumed value, sets the top bit of flags and calls emit again with a null value and
 * this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorState extends ContinuationImpl {
    public final ValueMapper this$0;
    public Object result;
    public int flags;

    public FlowCollectorState(ValueMapper valueMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
