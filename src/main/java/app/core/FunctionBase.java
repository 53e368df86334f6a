package app.core;

import java.io.Serializable;

/**
 * A function reference (`Owner::name`), as Kotlin compiles one: the arity, the receiver if bound,
 * and the owner, name and signature of the function it refers to; two references to the same
 * function on the same receiver are equal. Subclasses give invoke.
 */
public abstract class FunctionBase implements kotlin.jvm.internal.FunctionBase<Object>, Serializable {
    private static final Object NO_RECEIVER = new Object();

    private final int arity;
    private final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int flags;

    public FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionBase)) {
            return false;
        }
        FunctionBase reference = (FunctionBase) other;
        return arity == reference.arity && flags == reference.flags && Checks.areEqual(receiver, reference.receiver)
                && Checks.areEqual(owner, reference.owner) && name.equals(reference.name) && signature.equals(reference.signature);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
