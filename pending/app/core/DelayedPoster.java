/*
 * Posts postTask on the main looper through one Handler that every instance shares and creates
 * lazily, and records in scheduledAt when the post was made. Scheduling always cancels any earlier
 * post first.
 */
package app.core;

import android.os.Handler;

/**
 * Posts {@link #postTask} on the main looper after a delay. Scheduling again
 * cancels the pending post first.
 */
public abstract class DelayedPoster {

    /**
     * Volatile so that the unlocked null check in getHandler sees a fully built handler; it is set
     * at most once, under the class lock.
     */
    public static volatile MainLooperHandler mainHandler;

    public final ServiceContext context;
    public final DispatchRunnable postTask;
    /**
     * Holds the wall-clock time of the last successful scheduling call and is reset to 0 by
     * cancel.
     */
    public volatile long scheduledAt;

    public DelayedPoster(ServiceContext context) {
        Checks.requireNonNull(context);
        this.context = context;
        this.postTask = new DispatchRunnable(17, this, context, false);
    }

    public final void cancel() {
        scheduledAt = 0;
        getHandler().removeCallbacks(postTask);
    }

    public final void scheduleDelayed(long delayMs) {
        cancel();
        // A negative delay only cancels and posts nothing. If postDelayed returns false, the
        // failure is logged with the delay and scheduledAt keeps its new value.
        if (delayMs >= 0) {
            context.clock().getClass();
            scheduledAt = System.currentTimeMillis();
            if (!getHandler().postDelayed(postTask, delayMs)) {
                context.logger().warnings.log(delayMs, "Failed to schedule delayed post. time");
            }
        }
    }

    public abstract void onPost();

    public final Handler getHandler() {
        if (mainHandler != null) return mainHandler;
        synchronized (DelayedPoster.class) {
            if (mainHandler == null) {
                mainHandler = new MainLooperHandler(
                        context.appContext().getMainLooper(),
                        2);
            }
        }
        return mainHandler;
    }
}
