/*
 * Forwards each m(int, float) call to static dq.f with the wrapped delegate.
 */
package app.core;

public final class cq extends bq {
    public final dq E;

    public cq(dq delegate) {
        super(delegate);
        E = delegate;
    }

    @Override
    public final void m(int i, float f) {
        dq.f(E, i, f);
    }
}
