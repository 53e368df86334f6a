package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final EmittingFlow emitter;

    public EmitContinuation6(EmittingFlow emittingFlow, Continuation continuation) {
        super(continuation);
        this.emitter = emittingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and re-enters emit with this frame. result holds the value it was
        // resumed with.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
