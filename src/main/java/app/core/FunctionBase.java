package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference (`Owner::name`): Kotlin's FunctionReferenceImpl. */
public class FunctionBase extends FunctionReferenceImpl {
    public FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
