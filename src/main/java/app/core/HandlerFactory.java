/*
 * Creates HandlerWrapper schedulers, each backed by a new Handler on the given looper that hands
 * messages to the given callback.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final HandlerWrapper createScheduler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
