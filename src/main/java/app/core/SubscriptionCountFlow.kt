package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The number of collectors of a shared flow as a flow of its own: each change is emitted, the
 * latest count is replayed to new collectors.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SubscriptionCountFlow(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : MutableSharedFlow<Int> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) {
    /** Adds [delta] to the last count and emits the result. */
    fun increment(delta: Int) {
        synchronized(this) {
            tryEmit((replayCache.lastOrNull() ?: 0) + delta)
        }
    }
}
