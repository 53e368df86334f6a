package app.core;

import android.os.Handler;

/**
 * A Handler with a pool of messages (the copy of Media3's SystemHandlerWrapper).
 */
public class LooperHandler {

    private static final java.util.ArrayList<PooledMessage> POOL = new java.util.ArrayList<>(50);

    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    /** A message holder from the pool, or a new one when the pool is empty. */
    public static PooledMessage obtainPooledMessage() {
        synchronized (POOL) {
            return POOL.isEmpty() ? new PooledMessage() : POOL.remove(POOL.size() - 1);
        }
    }

    static void recycle(PooledMessage pooledMessage) {
        synchronized (POOL) {
            if (POOL.size() < 50) {
                POOL.add(pooledMessage);
            }
        }
    }
}
