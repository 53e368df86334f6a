/*
 * Forwards payload to owner's eventSink by caseId: 0 wraps it in StopEvent, 1 sends it unchanged,
 * and any other value wraps it in PauseEvent; nothing is sent when eventSink is null.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as di1

class FlowForwarder(
    val owner: PlaybackHost,
    val payload: PlayEvent,
    val caseId: Int,
) {

    suspend operator fun invoke(scope: di1) {
        when (caseId) {
            0 -> {
                val c = owner.eventSink
                if (c != null) {
                    c.emitEvent(StopEvent(payload))
                }
            }
            1 -> {
                val c = owner.eventSink
                if (c != null) {
                    c.emitEvent(payload)
                }
            }
            else -> {
                val c = owner.eventSink
                if (c != null) {
                    c.emitEvent(PauseEvent(payload))
                }
            }
        }
    }
}
