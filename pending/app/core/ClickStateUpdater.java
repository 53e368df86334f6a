/*
 * When invoked, clears v on the object returned by owner.C0() and stores startTime and endTime
 * into its w and x. It then passes that same object to the ex2 returned by callbacks.v.e(), and
 * skips that call when the result is null.
 */
package app.core;

import app.core.ex2;
import app.core.lw3;
import app.core.qe4;
import app.core.wq5;
import app.core.zl8;

public final class ClickStateUpdater extends lw3 implements Callback {
    public final long endTime;
    public final wq5 callbacks;
    public final qe4 owner;
    public final long startTime;

    public ClickStateUpdater(qe4 node, long j, long j2, wq5 state) {
        super(0);
        this.owner = node;
        this.startTime = j;
        this.endTime = j2;
        this.callbacks = state;
    }

    @Override
    public final Object invoke() {
        qe4 node = this.owner;
        node.C0().v = false;
        node.C0().w = this.startTime;
        node.C0().x = this.endTime;
        ex2 callback = (ex2) this.callbacks.v.e();
        if (callback != null) {
            callback.invoke(node.C0());
        }
        return zl8.a;
    }
}
