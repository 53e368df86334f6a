package app.core

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.delay

/**
 * Suspend tasks picked by [caseIndex]; [run] takes the value the task is invoked with,
 * which the text-classifier and animation tasks use.
 */
class ContinuationTask(
    private val caseIndex: Int,
    private val source: Any,
    private val input: Any?,
    private val amount: Long,
    private val targetChannel: Channel? = null,
) {
    /** The delayed press of a clickable element (case 0), as TranslationJob launches it. */
    constructor(state: PlaybackState, position: Long, channel: EventChannel) : this(0, state, channel, position)

    // Cases 2 to 5 and the state-event case sit in ContinuationTaskCases.kt (pending/): no caller
    // builds them.
    /**
     * Any caseIndex outside 0..5 runs the state-event task; only cases 2 and 5 read receiver.
     */
    suspend fun run(receiver: Any?) {
        when (caseIndex) {
            0 -> runProbe()
            1 -> runPlayEvent()
        }
    }

    private suspend fun runProbe() {
        val target = source as ProbeTarget
        val chan = input as EventChannel
        val v = amount
        // The delay happens only when the target is ready; the event is emitted either way, and
        // lastEvent is set after emitting.
        if (target.isReady()) delay(JobDelay.DEFAULT)
        val consumed = PlayEvent(v)
        chan.emitEvent(consumed)
        target.lastEvent = consumed
    }

    private suspend fun runPlayEvent() {
        val chan = input as EventChannel
        val waiter = source as Iap
        val v = amount
        // Waits for the launched job, if any, then sends play before the pause that wraps it.
        waiter.launchedJob?.let { awaitLaunched(it) }
        val playEvent = PlayEvent(v)
        val pauseEvent = PauseEvent(playEvent)
        chan.emitEvent(playEvent)
        chan.emitEvent(pauseEvent)
    }
}
