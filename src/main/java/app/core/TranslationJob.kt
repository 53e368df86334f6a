package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Sequences the play/pause translation workflow.
 *
 * Launches a [ContinuationTask] and waits for the delegate to settle. If the task is still running,
 * it is cancelled and, when settled, a [PlayEvent] at [eventTime] and its [PauseEvent] are emitted.
 * If the task has already finished, the pending event is followed by a [PauseEvent] when settled or
 * a [StopEvent] otherwise. The pending event is cleared in every case.
 */
internal class TranslationJob(
    private val delegate: DensityDelegate,
    private val eventTime: Long,
    private val channel: EventChannel,
    private val state: PlaybackState,
) {
    suspend fun CoroutineScope.translate() {
        val watchdog = launch { ContinuationTask(state, eventTime, channel).run(null) }

        val settled = delegate.awaitSettled()

        // Still active means the task had not finished when the delegate settled, so it is
        // cancelled and joined before any event is emitted.
        if (watchdog.isActive) {
            watchdog.cancelAndJoin()
            if (settled) {
                val lastPlay = PlayEvent(eventTime)
                channel.emitEvent(lastPlay)
                channel.emitEvent(PauseEvent(lastPlay))
            }
            state.pendingPauseEventTime = null
        } else {
            // Reached once the task has finished on its own; with no pending time, nothing is
            // emitted.
            state.pendingPauseEventTime?.let { time ->
                channel.emitEvent(if (settled) PauseEvent(time) else StopEvent(time))
            }
            state.pendingPauseEventTime = null
        }
    }
}
