package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTask2(
    val kind: Int,
    val delayMs: Long,
    val payload: Any
) {
    /**
     * The payload type must match kind, or the cast throws ClassCastException.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val task = payload as DelayedTask
                val coordinator = task.provider
                coordinator.delay(delayMs)
            }
            1 -> {
                val invoker = payload as FlowTask
                invoker.schedule(PackedValue(delayMs), ScheduleDefaults.SPEC)
            }
            2 -> {
                delay(delayMs)
                val bridge = payload as SubtitleManager
                val sink = bridge.onClear
                sink.invoke(null)
                // The last hide time is reset only after the clear callback has run.
                bridge.lastHideTime = 0L
            }
            else -> {
                // The total wait is still delayMs, e.g. 100 gives 92 + 8. Below 8, the first delay
                // is non-positive and returns at once.
                delay(delayMs - 8L)
                delay(8L)
                val callback = payload as FlowOwner
                val continuation = callback.cancellableContinuation
                // Resumes the waiter with a failure carrying delayMs. Nothing happens when no
                // continuation is set.
                continuation?.resumeWith(Result.failure(ResultWrapper(delayMs)))
            }
        }
    }
}
