package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTask2(
    val kind: Int,
    val delayMs: Long,
    val payload: Any
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-body form the callers launch: (delayMs, payload, completion, kind). */
    constructor(delayMs: Long, payload: Any, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : this(kind, delayMs, payload)

    /**
     * The payload type must match kind, or the cast throws ClassCastException. The kinds that no
     * caller builds stand in DelayedTask2Cases.kt (out of the build).
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                delay(delayMs)
                val bridge = payload as SubtitleManager
                val sink = bridge.onClear
                sink.invoke(null)
                // The last hide time is reset only after the clear callback has run.
                bridge.lastHideTime = 0L
            }
            else -> throw IllegalStateException()
        }
    }
}
