package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Kinds of DelayedTask2 that no caller builds (every DelayedTask2 is made with kind 2, by
// SubtitleManager's delayed clear), moved here from DelayedTask2.kt. They read a coordinator,
// a scheduler and a flow owner (DelayedTask, FlowTask, FlowOwner, ...) that the first commit does
// not declare, so this file stays out of the build (pending/).
class DelayedTask2Cases(
    val kind: Int,
    val delayMs: Long,
    val payload: Any
) {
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
