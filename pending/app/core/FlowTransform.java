package app.core;

public abstract class FlowTransform {
    public Object transform(TransformInput input, CoroutineContinuation continuation) {
        return this;
    }
}
