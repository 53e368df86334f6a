package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitFunctionReference extends FunctionBase implements SuspendFunction3, rx2 {
    /**
     * Shared reference to FlowCollector.emit taking three arguments: the collector, the value and
     * the continuation.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a FlowCollector and the third a Continuation, or the casts
        // throw.
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
