/*
 * Wraps a callable in a TaskRunner kept in a volatile field, which run and interruptRunner both
 * clear when they finish. run hands control to the runner. After a cancellation that asks for
 * interruption, interruptRunner interrupts the Thread held by the runner, using a compare-and-set
 * so the interrupt goes ahead only if that value is unchanged.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleFutureTask extends CancelAwareFuture implements RunnableFuture {
    public volatile TaskRunner runner;

    public InterruptibleFutureTask(Callable callable) {
        this.runner = new TaskRunner(this, callable);
    }

    // When cancelled with interruption, interrupts the thread currently running the task.
    @Override
    public final void interruptRunner() {
        Object state = this.state;
        if (state instanceof CancelledState && ((CancelledState) state).interrupted) {
            TaskRunner taskRunner = this.runner;
            if (taskRunner != null) {
                RunnerState waiter = TaskRunner.WAITER;
                RunnerState done = TaskRunner.DONE;
                // Only a Thread value is interrupted; WAITER, DONE or any other value leaves the
                // task alone.
                Runnable current = (Runnable) taskRunner.get();
                if (current instanceof Thread) {
                    InterruptBlocker blocker = new InterruptBlocker(taskRunner);
                    InterruptBlocker.setOwner(blocker, Thread.currentThread());
                    // Swaps the blocker in only if the runner still holds the same thread that was
                    // read, so a thread that moved on is not interrupted.
                    if (taskRunner.compareAndSet(current, blocker)) {
                        try {
                            ((Thread) current).interrupt();
                        } finally {
                            // DONE is set even if interrupt throws; if the value replaced was
                            // WAITER, the parked thread is unparked so it can continue.
                            if ((Runnable) taskRunner.getAndSet(done) == waiter) {
                                LockSupport.unpark((Thread) current);
                            }
                        }
                    }
                }
            }
        }
        // Cleared on every call, so describeTask then falls back to the superclass text.
        this.runner = null;
    }

    @Override // app.core.CancelAwareFuture
    public final String describeTask() {
        TaskRunner taskRunner = this.runner;
        if (taskRunner != null) {
            return "task=[" + taskRunner + "]";
        }
        return super.describeTask();
    }

    @Override // app.core.CancelAwareFuture, java.util.concurrent.RunnableFuture
    public final void run() {
        TaskRunner taskRunner = this.runner;
        if (taskRunner != null) {
            taskRunner.run();
        }
        // Clearing after the run drops this task's reference to the runner and its callable.
        this.runner = null;
    }
}
