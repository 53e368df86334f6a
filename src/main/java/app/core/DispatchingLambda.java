package app.core;

/** Calls a one-argument function with a captured argument (kind 20: buy the plan). */
// Kinds 11 and 12 are EffectSettingsPanel's effect and quality item clicks (the option is the argument);
// the option chips take them as Action0.
public final class DispatchingLambda implements Callback, Action0 {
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
