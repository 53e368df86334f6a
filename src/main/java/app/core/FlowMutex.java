package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A coroutine mutex that starts unlocked; each instance locks on its own.
 */
public final class FlowMutex implements Mutex {
    private final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public final boolean isLocked() {
        return this.mutex.isLocked();
    }

    @Override
    public final boolean tryLock(Object owner) {
        return this.mutex.tryLock(owner);
    }

    @Override
    public final Object lock(Object owner, Continuation<? super Unit> continuation) {
        return this.mutex.lock(owner, continuation);
    }

    @Override
    public final SelectClause2<Object, Mutex> getOnLock() {
        return this.mutex.getOnLock();
    }

    @Override
    public final boolean holdsLock(Object owner) {
        return this.mutex.holdsLock(owner);
    }

    @Override
    public final void unlock(Object owner) {
        this.mutex.unlock(owner);
    }
}
