/*
 * Reacts to a set of changed table names in one of two ways chosen by kind: kind 0 offers zl8.a to
 * a ChannelBuffer target with trySend, and every other kind takes the runnable held in a cu6
 * target's u field and dispatches it.
 */
package app.core;

import android.os.Looper;

import java.util.Set;

public final class InvalidationObserver extends vk3 {
    public final int kind;
    public final Object target;

    public InvalidationObserver(String[] tableNames, Object target, int kind) {
        super(tableNames);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Set tables) {
        switch (this.kind) {
            case 0:
                ((ChannelBuffer) this.target).trySend_JP2dKIU(zl8.a);
                break;
            default:
                gk3.w(tables, "tables");
                cr executor = cr.B();
                bu6 channel = ((cu6) this.target).u;
                executor.e.getClass();
                // The runnable runs inline only when a is called on the main thread; any other
                // thread hands it to executor.C instead.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    channel.run();
                    break;
                } else {
                    executor.C(channel);
                    break;
                }
        }
    }
}
