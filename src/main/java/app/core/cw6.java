package app.core;

/** A task as SequentialExecutor queues it (kind 1): running it runs the wrapped Runnable. */
public final class cw6 implements Runnable {
    public final Runnable task;
    public final int kind;

    public cw6(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
