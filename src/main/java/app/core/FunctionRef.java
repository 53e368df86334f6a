package app.core;

/**
 * A Kotlin function reference (FunctionReferenceImpl: arity, bound receiver, owner class, name,
 * signature, flags) as the screens remember them; ViewModelFunction is the one kind the screens make.
 */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
