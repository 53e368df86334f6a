package app.core;

import android.os.Looper;

/**
 * Main thread id, read once at class load; -1 if reading it threw.
 */
public abstract class MainThreadId {

    public static final long id;

    static {
        long threadId = -1;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // keep -1 when the main looper is unavailable
        }
        id = threadId;
    }
}
