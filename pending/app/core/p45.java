/*
 * Wraps a cd0 (v) together with a q45 owner (w) and forwards a, cancel, getContext, m and
 * resumeWith straight to v. The two resume paths handle the owner differently: h clears the
 * owner's q45.h field before resuming v with zl8.a and an h24 built from the owner and this, while
 * b clears that field only after v.C hands back a non-null token.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class p45 implements ad0, gw8 {
    public final q45 w;
    public final cd0 v;

    public p45(q45 w, cd0 v) {
        this.w = w;
        this.v = v;
    }

    @Override
    public final void a(r37 value, int index) {
        this.v.a(value, index);
    }

    @Override
    public final u5 b(Object p0, rx2 callback) {
        Unit unit = (Unit) p0;
        q45 owner;
        bd0 handler = new bd0(owner = this.w, this);
        // A null token leaves q45.h untouched; the token is returned to the caller either way.
        u5 token = this.v.C(unit, handler);
        if (token != null) {
            q45.h.set(owner, null);
        }
        return token;
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.v.cancel(cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.v.z;
    }

    @Override
    public final void h(Object p0, rx2 callback) {
        AtomicReferenceFieldUpdater updater = q45.h;
        q45 owner = this.w;
        updater.set(owner, null);
        h24 release = new h24(3, owner, this);
        cd0 delegate = this.v;
        int mode = delegate.x;
        bd0 handler = new bd0(release, 0);
        // Resumes using v's own x value as the mode argument, with the bd0 wrapping the h24
        // release task.
        delegate.z(zl8.a, mode, handler);
    }

    @Override
    public final void m(Object p0) {
        this.v.m(p0);
    }

    @Override
    public final void resumeWith(Object p0) {
        this.v.resumeWith(p0);
    }
}
