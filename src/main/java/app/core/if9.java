package app.core;

import java.util.logging.Level;

/**
 * The one worker of a SequentialExecutor (Guava's QueueWorker under its short name): runs the
 * queued tasks one after another until the queue is empty. runState: 1 idle, 2 queuing, 3 queued,
 * 4 running.
 */
public final class if9 implements Runnable {
    public final SequentialExecutor owner;
    public Runnable task;

    public if9(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            workOnQueue();
        } catch (Error e) {
            synchronized (this.owner.queue) {
                this.owner.runState = 1;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                synchronized (this.owner.queue) {
                    if (!hasSetRunning) {
                        // Two workers never pull from the same queue.
                        if (this.owner.runState == 4) {
                            return;
                        }
                        this.owner.runCount++;
                        this.owner.runState = 4;
                        hasSetRunning = true;
                    }
                    this.task = (Runnable) this.owner.queue.poll();
                    if (this.task == null) {
                        this.owner.runState = 1;
                        return;
                    }
                }
                interruptedDuringTask |= Thread.interrupted();
                try {
                    this.task.run();
                } catch (Exception e) {
                    SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + this.task, e);
                } finally {
                    this.task = null;
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        Runnable current = this.task;
        return current != null
                ? "SequentialExecutorWorker{running=" + current + "}"
                : "SequentialExecutorWorker{state=" + this.owner.runState + "}";
    }
}
