/*
 * Runnable whose run does nothing; it carries a TaskBody, shows it through toString, and can
 * record an owner thread through setOwner.
 */
package app.core;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final TaskBody body;

    @Override
    public final String toString() {
        return this.body.toString();
    }

    @Override
    public final void run() {
    }

    public OwnedRunnable(TaskBody body) {
        this.body = body;
    }

    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }
}
