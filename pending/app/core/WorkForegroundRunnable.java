/*
 * Runnable that handles expedited work on Android releases below API 31 by scheduling a
 * TaskRunnable2 on the configuration's executor and hooking an ExecutionRunner onto a fresh
 * Future2. Every other case calls j(null) on the runnable's own future.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import app.core.n29;

public final class WorkForegroundRunnable implements Runnable {
    public static final int DEFAULT_FLAGS;
    public final Context context;
    public final Notifier notifier;
    public final EventKey workSpec;
    public final WorkManagerHost workManager;
    public final ConfigurationBase configuration;
    public final Future2 future = new Future2();

    static {
        DEFAULT_FLAGS = 0;
        Logger4.tag("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, EventKey workSpec, WorkManagerHost workManager, Notifier notifier, n29 configuration) {
        this.context = context;
        this.workSpec = workSpec;
        this.workManager = workManager;
        this.notifier = notifier;
        this.configuration = configuration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Future2 listenableFuture2;
        // Non-expedited work, and any work on API 31 or later, skips the executor path. The else
        // branch returns early, so run() never reaches this.future there.
        if (!this.workSpec.expedited || Build.VERSION.SDK_INT >= 31) {
            listenableFuture2 = this.future;
        } else {
            final Future2 foregroundFuture = new Future2();
            // The cast holds because the only constructor takes an n29 for this final field.
            n29 configuration = (n29) this.configuration;
            configuration.d.execute(new TaskRunnable2(8, this, foregroundFuture));
            foregroundFuture.a(new ExecutionRunner(11, this, foregroundFuture, false), configuration.d);
            return;
        }
        listenableFuture2.j(null);
    }
}
