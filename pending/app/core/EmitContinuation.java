package app.core;

public final class EmitContinuation extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final EmitOwner collector;

    public EmitContinuation(EmitOwner collector, Resumable continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then hands this continuation back to emit with a null value.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
