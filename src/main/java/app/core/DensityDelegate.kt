package app.core

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex as Cache

/**
 * [Density] that delegates to [delegate] and lets callers wait, via [idleQueue], until the
 * current cycle is finished or cancelled.
 */
class DensityDelegate(private val delegate: Density) : Density by delegate {
    /**
     * Set by [markFinished].
     */
    private var finished = false

    /**
     * Set by [markCancelled].
     */
    private var cancelled = false

    /**
     * Held while a cycle runs; released by [markFinished] or [markCancelled].
     */
    private val idleQueue = Cache()

    /**
     * Marks the cycle finished and wakes up waiters.
     */
    fun markFinished() {
        finished = true
        val q = idleQueue;
        // Unlocks only while locked, so calling both mark methods, or one of them twice, releases
        // at most once.
        if (q.isLocked) q.unlock(null);
    }

    /**
     * Marks the cycle cancelled and wakes up waiters.
     */
    fun markCancelled() {
        cancelled = true
        val q = idleQueue;
        if (q.isLocked) q.unlock(null);
    }

    /** New cycle - lock [idleQueue], then clear both flags */
    suspend fun resetAndWait() {
        // Locking first means an awaitSettled that sees the cleared flags finds the lock held and
        // waits for this cycle.
        idleQueue.lock();
        cancelled = false
        finished = false
    }

    /**
     * Waits until the cycle is finished or cancelled, unless it already is, and returns [cancelled].
     */
    suspend fun awaitSettled(): Boolean {
        if (!cancelled && !finished) {
            // The lock is taken and dropped at once. This only waits for the current holder, and
            // frees the lock again for other waiters.
            idleQueue.lock();
            idleQueue.unlock(null);
        }
        return cancelled
    }
}
