/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher that also serves delays and
 * timeouts. dispatch hands blocks to the executor. Delayed resumes and timeouts use the executor
 * itself when it is a ScheduledExecutorService, and DefaultDelayExecutor otherwise. When the
 * executor rejects a task, the job in the given context is cancelled. After that, dispatch still
 * runs the block on FallbackDispatcher.instance, while the scheduling calls fall back to
 * DefaultDelayExecutor. Two instances wrapping the same executor object are equal.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelaySupport {
    /**
     * Wrapped executor; equals, hashCode and toString all derive from it.
     */
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With this policy a cancelled delayed task leaves the queue at once instead of waiting
        // out its delay, which matters because cancelled resumes cancel their futures.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = null;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        }
        // A plain Executor has no lifecycle, so close does nothing for it. After shutdown, later
        // dispatches are rejected and take the fallback path.
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            // The job is cancelled before the block runs elsewhere, so the block still executes
            // and can observe the cancellation.
            JobCancellation.cancel(context, CancellationErrors.create("The task was rejected", e));
            DispatcherSet dispatchers = DispatcherSet.INSTANCE;
            FallbackDispatcher.instance.dispatch(context, block);
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ExecutorDispatcher && ((ExecutorDispatcher) o).executor == this.executor;
    }

    @Override
    public final void scheduleResume(long timeMillis, CancellableResume continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            ResumeRunnable resumeTask = new ResumeRunnable(11, this, continuation);
            CoroutineContext context = continuation.context;
            try {
                // Rejection leaves scheduledFuture null, which routes the continuation to
                // DefaultDelayExecutor below after its job has been cancelled.
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                JobCancellation.cancel(context, CancellationErrors.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            // If the continuation is cancelled, this handler cancels the scheduled future so the
            // resume never fires.
            continuation.onCancel(new FutureCancelHandler(scheduledFuture, 0));
        } else {
            DefaultDelayExecutor.INSTANCE.scheduleResume(timeMillis, continuation);
        }
    }

    @Override
    public final int hashCode() {
        // Identity hash matches equals, which compares executors with ==.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final TimeoutHandle scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                JobCancellation.cancel(context, CancellationErrors.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            return new FutureTimeoutHandle(scheduledFuture);
        }
        // Reached for non-scheduling executors and for rejected schedules.
        return DefaultDelayExecutor.INSTANCE.scheduleTimeout(timeMillis, block, context);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
