package app.core;

/** A no-argument callback as a one-argument function (the keyboard's action runs it; kind 1). */
public final class CallbackWrapper implements UnaryFunction, ex2 {
    public final Callback callback;
    public final int kind;

    public CallbackWrapper(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
