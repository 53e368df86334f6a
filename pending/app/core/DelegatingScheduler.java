/*
 * Wraps a ScheduledExecutorService so that every schedule call goes to the delegate with its task
 * wrapped first: one-shot work in bg9, repeating work in tf9. Each method returns an sf9 pairing
 * the wrapper with the delegate's ScheduledFuture.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduler extends rf9 implements qf9 {
    /**
     * The same delegate given to rf9, kept here for the scheduling calls.
     */
    public final ScheduledExecutorService executor;

    public DelegatingScheduler(ScheduledExecutorService delegate) {
        super(delegate);
        this.executor = delegate;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // The Runnable becomes a Callable returning null, so this overload shares bg9 with the
        // Callable one.
        bg9 task = new bg9(Executors.callable(command, null));
        ScheduledFuture<?> delayed = this.executor.schedule(task, delay, unit);
        return new sf9(task, delayed);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Fixed-rate and fixed-delay work both use tf9 and differ only in which delegate method is
        // called.
        tf9 task = new tf9(command);
        ScheduledFuture<?> delayed = this.executor.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new sf9(task, delayed);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        tf9 task = new tf9(command);
        ScheduledFuture<?> delayed = this.executor.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new sf9(task, delayed);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        bg9 task = new bg9(callable);
        ScheduledFuture<?> delayed = this.executor.schedule(task, delay, unit);
        return new sf9(task, delayed);
    }
}
