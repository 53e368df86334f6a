package app.core;

/** Calls a one-argument function with a captured argument (kind 20: buy the plan). */
public final class DispatchingLambda implements Callback {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;
    public final Object argument;

    public DispatchingLambda(int kind, kotlin.jvm.functions.Function1 function, Object argument) {
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        function.invoke(argument);
        return kotlin.Unit.INSTANCE;
    }
}
