/*
 * A coroutine continuation for ValueMapper.emit. On resume it stores the result, sets the sign bit
 * of label, and calls emit again with itself and a null value.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation14 extends yf1 {
    public Object result;
    public int label;
    public final ValueMapper this$0;

    public EmitContinuation14(ValueMapper valueMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
