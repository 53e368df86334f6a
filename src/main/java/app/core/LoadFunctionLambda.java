package app.core;

import kotlin.jvm.functions.Function2;

/** A producer block (kind 2) that runs the given suspend function with the producer scope. */
public final class LoadFunctionLambda implements Function2<Object, Object, Object>, px2 {
    public final Function2 block;
    public final int kind;

    public LoadFunctionLambda(Function2 block, Object continuation, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return this.block.invoke(scope, continuation);
    }
}
