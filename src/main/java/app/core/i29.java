package app.core;

import androidx.work.WorkManager;

/** The app's WorkManager instance (see k29). */
public final class i29 extends k29 {
    public i29(WorkManager workManager) {
        super(workManager);
    }
}
