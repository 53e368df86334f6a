/*
 * A property reference whose get reads its value from the receiver according to kind. Kind 2
 * returns the receiver's simple class name. Every other kind casts the receiver to pt7 and returns
 * its getValue. invoke delegates to get, and getGetter comes from the reflected form that mm6.a.f
 * computes.
 */
package app.core;

public final class ReflectedPropertyRef extends mb6 implements nt3 {
    public final int kind;

    public ReflectedPropertyRef(int arity, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, arity);
        this.kind = kind;
    }

    @Override
    public final ir3 computeReflected() {
        return mm6.a.f(this);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                pt7 state = (pt7) receiver;
                return state.getValue();
            }
            case 1: {
                pt7 state = (pt7) receiver;
                return state.getValue();
            }
            case 2: {
                // This is the only kind without the pt7 cast, so it accepts a receiver of any
                // type.
                return receiver.getClass().getSimpleName();
            }
            case 3: {
                pt7 state = (pt7) receiver;
                return state.getValue();
            }
            default: {
                pt7 state = (pt7) receiver;
                return state.getValue();
            }
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final mt3 getGetter() {
        return ((nt3) getReflected()).getGetter();
    }
}
