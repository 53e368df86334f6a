/*
 * Tracks a timer task and a timeout per WorkSpec in two maps guarded by one lock. stopWork removes
 * a spec's timer and removes its timeout only if a timer was present. The scheduler is stored at
 * construction, and the log tag is set once when the class loads.
 */
package app.core;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final DragEventWrapper scheduler;
    public final HashMap timers = new HashMap();
    public final HashMap timeouts = new HashMap();
    public final Object lock = new Object();

    public final void stopWork(WorkSpec workSpec) {
        synchronized (this.lock) {
            WorkTimerTask timer = (WorkTimerTask) this.timers.remove(workSpec);
            if (timer != null) {
                Logger4 logger = Logger4.getInstance();
                Objects.toString(workSpec);
                logger.getClass();
                this.timeouts.remove(workSpec);
            }
        }
    }

    public WorkTimer(DragEventWrapper scheduler) {
        this.scheduler = scheduler;
    }

    static {
        Logger4.setTag("WorkTimer");
    }
}
