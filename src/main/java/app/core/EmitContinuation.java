/*
 * Continuation for a suspended emit call, built around either a FlowCollector or a ValueMapper,
 * with the other field left null. On resumption it keeps the result, sets the top bit of label,
 * and calls emit again with itself and a null value.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Continuation that resumes a suspended emit call of a collector or of a {@link ValueMapper}. */
public final class EmitContinuation extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final FlowCollector collector;
    public final ValueMapper target;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
        this.target = null;
    }

    public EmitContinuation(ValueMapper valueMapper, Continuation continuation) {
      super(continuation);
      this.collector = null;
      this.target = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Only one constructor sets target, so a non-null target marks the ValueMapper form, and
        // collector is used only when target is null.
        if (this.target != null) {
            return target.emit(null, this);
        }
        return this.collector.emit(null, this);
    }
}
