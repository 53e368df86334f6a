/*
 * Combines two futures into one scheduled future. The result, the completion state and the
 * listeners come from `listenableFuture`, and the delay and ordering come from `scheduledFuture`.
 * The two are tied together only in `cancel`, where the scheduled side is cancelled only after the
 * listenable side accepts the cancellation.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture extends DelegatingFuture implements ScheduledFuture, ExecutableFuture, Future {
    public final ListenableFutureHolder listenableFuture;
    public final ScheduledFuture scheduledFuture;

    public DelegatingScheduledFuture(ListenableFutureHolder listenableFuture, ScheduledFuture scheduledFuture) {
        this.listenableFuture = listenableFuture;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.listenableFuture.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The listenable side is cancelled first. If it refuses, for example because a result is
        // already set, the scheduled task is left alone and false is returned.
        boolean cancelled = this.listenableFuture.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument is cast to `Delayed`, so any other type throws `ClassCastException`.
        return this.scheduledFuture.compareTo((Delayed) obj);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.listenableFuture.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        // This reads the holder's `state` field directly and reports true for any state that is a
        // `CompletionState` instance.
        return this.listenableFuture.state instanceof CompletionState;
    }

    @Override
    public final boolean isDone() {
        return this.listenableFuture.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.listenableFuture.get(timeout, unit);
    }
}
