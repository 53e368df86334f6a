/*
 * Runs tasks by posting them to an Android Handler. The int constructor gives every kind a
 * main-looper Handler; the Handler constructor sets kind 2.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.kind = 2;
        this.handler = handler;
    }

    public MainThreadExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            // Kind 2, and every kind other than 0 and 1, null-checks the task first. It throws
            // RejectedExecutionException when post returns false, which Handler does when its
            // looper is quitting; kinds 0 and 1 ignore that result.
            default:
                runnable.getClass();
                Handler handler = this.handler;
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }
}
