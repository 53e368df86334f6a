/*
 * Snapshot record that rejects writes: n() always throws IllegalStateException, f() returns true
 * and i() returns null. A reference count starts at 1. k() raises it, l() lowers it and calls a()
 * when it reaches zero, and c() runs l() only once, guarded by the inherited flag c, then calls
 * o() while holding the tj7.c lock. u() calls tj7.d(this) and returns a p75 child that keeps this
 * record.
 */
package app.core;

import app.core.ex2;
import app.core.kx6;
import app.core.nj7;
import app.core.p75;
import app.core.rj7;
import app.core.tj7;
import app.core.yt7;

public final class ReadOnlyStateRecord extends nj7 {
    public final ex2 policy;
    public int refCount;

    @Override
    public final ex2 e() {
        return this.policy;
    }

    @Override
    public final ex2 i() {
        return null;
    }

    public ReadOnlyStateRecord(long id, rj7 idSet, ex2 policy) {
        super(id, idSet);
        this.policy = policy;
        this.refCount = 1;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final void k() {
        this.refCount++;
    }

    @Override
    public final void c() {
        // Without this flag check, a second c() would lower the count again and could reach a()
        // while other holders still count on the record.
        if (this.c) {
            return;
        }
        l();
        this.c = true;
        synchronized (tj7.c) {
            o();
        }
    }

    @Override
    public final nj7 u(ex2 observer) {
        tj7.d(this);
        // The child reuses this record's b and a values, and its observer comes from tj7.l
        // combined with policy.
        return new p75(this.b, this.a, tj7.l(observer, this.policy, true), this);
    }

    @Override
    public final void l() {
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        if (remaining == 0) {
            a();
        }
    }

    @Override
    public final void n(yt7 stateObject) {
        kx6 state = tj7.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void m() {
    }
}
