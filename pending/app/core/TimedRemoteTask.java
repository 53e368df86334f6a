/*
 * Base for runnables that take wall-clock and elapsed-realtime stamps when built and make a
 * subclass's remote call later. run skips execute when the bridge's initFailed flag is set. An
 * exception from execute is reported with this task's notifyOnError flag, and both the failure and
 * skip paths end in onSkipped.
 */
package app.core;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class TimedRemoteTask implements Runnable {
    public final AnalyticsBridge manager;
    public final long createdAtMillis;
    public final long createdElapsedMillis;
    public final boolean notifyOnError;

    public TimedRemoteTask(AnalyticsBridge manager, boolean notifyOnError) {
        this.manager = manager;
        // getClass here serves only as a null check, so a bridge with null sharedState fails
        // construction.
        manager.sharedState.getClass();
        this.createdAtMillis = System.currentTimeMillis();
        manager.sharedState.getClass();
        this.createdElapsedMillis = SystemClock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    public abstract void execute() throws RemoteException;

    @Override
    public final void run() {
        AnalyticsBridge manager = this.manager;
        if (!manager.initFailed) {
            try {
                execute();
                return;
            } catch (Exception exception) {
                manager.reportException(exception, false, this.notifyOnError);
                onSkipped();
                return;
            }
        }
        onSkipped();
    }

    public void onSkipped() {
    }
}
