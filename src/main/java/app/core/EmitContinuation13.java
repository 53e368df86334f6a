package app.core;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the forwarder's emit. When resumed it records the value, sets the top bit of
 * label as a resume marker and re-enters emit with itself as the continuation.
 */
public final class EmitContinuation13 extends SuspendLambdaBase {
    public EmitContinuation13(ChannelForwarder flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    public Object result;
    public int label;
    public final ChannelForwarder collector;

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
