/*
 * Wraps a Handler on the given Looper with a paused flag and callback list; only the handler is
 * set at construction.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler extends FutureBase {
    public final Handler handler;
    public boolean paused;
    public CallbackList callbacks;

    public MainThreadScheduler(Looper looper) {
        handler = new Handler(looper);
    }
}
