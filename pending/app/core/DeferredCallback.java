/*
 * Runnable that applies one deferred action to its target: mode 0 clears the target's ready flag,
 * and any other mode flushes it.
 */
package app.core;

public final class DeferredCallback implements Runnable {
    public final int mode;
    public final DelayedTarget target;

    public DeferredCallback(DelayedTarget delayedTarget, int i) {
        this.mode = i;
        this.target = delayedTarget;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.setReady(false);
                return;
            default:
                this.target.flush();
                return;
        }
    }
}
