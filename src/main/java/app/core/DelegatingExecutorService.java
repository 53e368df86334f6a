/*
 * An ExecutorService that forwards execution and lifecycle calls to a delegate. It overrides
 * newTaskFor so that every task is an ExecutableFutureTask, which lets each submit method return
 * an ExecutableFuture. close shuts the delegate down and blocks until it terminates.
 */
package app.core;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements ClosableExecutor, AutoCloseable {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        // The common pool cannot be shut down, so waiting for it would never end
        if (this.delegate != ForkJoinPool.commonPool()) {
            // An executor that has already terminated is left as it is.
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        // With a one-day timeout, the loop in practice ends only when termination
                        // is confirmed; every false result just waits again.
                        isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt cancels the running tasks
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The interrupt that was caught is restored, so callers still see that the thread
                // was interrupted.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    /**
     * AbstractExecutorService.submit builds its task through newTaskFor, so this override is what
     * makes the casts in the submit methods hold.
     */
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new ExecutableFutureTask(Executors.callable(runnable, obj));
    }

    public final void shutdown() {
        this.delegate.shutdown();
    }

    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    public final Future submit(Runnable runnable) {
        return (ExecutableFuture) super.submit(runnable);
    }

    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }

    public final RunnableFuture newTaskFor(Callable callable) {
        return new ExecutableFutureTask(callable);
    }

    public final Future submit(Runnable runnable, Object obj) {
        return (ExecutableFuture) super.submit(runnable, obj);
    }

    public final Future submit(Callable callable) {
        return (ExecutableFuture) super.submit(callable);
    }
}
