package app.core;

import androidx.work.PeriodicWorkRequest;

/** WorkManager's PeriodicWorkRequest under another name. */
public final class no5 {
    public final PeriodicWorkRequest request;

    public no5(PeriodicWorkRequest request) {
        this.request = request;
    }
}
