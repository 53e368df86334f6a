package app.core;

import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkManager;

/**
 * WorkManager under another name; d gives the app's instance (an i29). b cancels a unique work,
 * c enqueues a unique periodic work, replacing the one of that name.
 */
public abstract class k29 {
    public final WorkManager workManager;

    protected k29(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static i29 d(Context context) {
        return new i29(WorkManager.getInstance(context));
    }

    public final Operation b(String uniqueWorkName) {
        return workManager.cancelUniqueWork(uniqueWorkName);
    }

    public final Operation c(String uniqueWorkName, no5 request) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.UPDATE, request.request);
    }
}
