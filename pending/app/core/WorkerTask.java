/*
 * Runnable that dispatches on kind: kind 0 starts the worker, and any other kind runs
 * doWork(false) and stores any exception it throws, wrapped in an IOException, in the worker's
 * failure field.
 */
package app.core;

import java.io.IOException;

public final class WorkerTask implements Runnable {

    public WorkerTask(TaskWorker taskWorker, int i) {
        this.kind = i;
        this.worker = taskWorker;
    }

    public final TaskWorker worker;
    public final int kind;

    @Override public final void run() {
        switch( kind ) {
            case 0:
                worker.startWork();
                return;
            default: {
                TaskWorker taskWorker = worker;
                try {
                    taskWorker.doWork(false);
                } catch (Exception e) {
                    // The exception is kept on the worker instead of being thrown into the thread
                    // that runs this task.
                    taskWorker.failure = new IOException(e);
                }
                return;
            }
        }
    }
}
