/*
 * Wraps a Runnable in a DelayedTask built with the given time. run delegates to the Runnable, and
 * toString appends its string form to the base description.
 */
package app.core;

public final class RunnableScheduledTask extends DelayedTask {
    public final Runnable task;

    public RunnableScheduledTask(Runnable runnable, long time) {
        super(time);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
