/*
 * Resumable step that stores the resumed value, sets the top bit of stateBits and calls emit(null,
 * this) on the stored collector, returning whatever emit returns.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SuspendEmitContinuation extends SuspendLambdaBase {
    public final FlowCollector emitter;
    public Object result;
    public int stateBits;

    public SuspendEmitContinuation(FlowCollector emittingFlow, Continuation continuation) {
        super(continuation);
        this.emitter = emittingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Passing this lets emit suspend and later resume this same object.
        return this.emitter.emit(null, this);
    }
}
