/*
 * A single shared function object that returns the iterator of a Kotlin Sequence; the constructor
 * arguments only describe the target method to FunctionBase.
 */
package app.core;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IteratorFunction extends FunctionBase implements Function1<Object, Object>, ex2 {

    public static final IteratorFunction INSTANCE = new IteratorFunction(1, Sequence.class, "iterator",
            "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {

        super(arity, owner, name, signature, flags);

    }

    @Override
    public final Object invoke(Object p0) {
        Sequence source = (Sequence) p0;
        // Null input throws here, and a non-Sequence has already failed at the cast above.
        Intrinsics.checkNotNullParameter(source, "p0");
        return source.iterator();
    }

}
