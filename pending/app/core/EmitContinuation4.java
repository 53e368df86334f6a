package app.core;

public final class EmitContinuation4 extends SuspendLambdaBase {
    public Object result;
    public final AbstractType collector;
    public int label;

    public EmitContinuation4(AbstractType collector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
