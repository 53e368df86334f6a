package app.core;

import java.io.Serializable;

/**
 * A bound function reference (`receiver::name`) whose subclass picks its target while it is being
 * constructed: the subclass calls {@link #init} with the arity, flags, owner class, receiver, name
 * and signature once it has worked them out. Two references to the same function on the same
 * receiver are equal, as Kotlin's are.
 */
public abstract class MethodReferenceBase implements kotlin.jvm.internal.FunctionBase<Object>, Serializable {
    public int arity;
    public int flags;
    public Class owner;
    public Object receiver;
    public String name;
    public String signature;

    protected MethodReferenceBase() {
    }

    protected final void init(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodReferenceBase)) {
            return false;
        }
        MethodReferenceBase reference = (MethodReferenceBase) other;
        return arity == reference.arity && flags == reference.flags && Checks.areEqual(receiver, reference.receiver)
                && Checks.areEqual(owner, reference.owner) && Checks.areEqual(name, reference.name)
                && Checks.areEqual(signature, reference.signature);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + (name == null ? 0 : name.hashCode())) * 31
                + (signature == null ? 0 : signature.hashCode());
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
