package app.core

import androidx.compose.foundation.interaction.HoverInteraction.Enter as ViewModelPending
import androidx.compose.foundation.interaction.HoverInteraction.Exit as PendingRelease
import androidx.compose.ui.input.pointer.PointerEvent as PlayerState
import androidx.compose.ui.input.pointer.PointerEventPass as PlayMode
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode as PlaybackCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reports enter (type 4) and exit (type 5) events of the main pass as a [ViewModelPending]
 * and a matching [PendingRelease] on [eventSender]. A pending item is released when the
 * node is released or the input is cancelled.
 */
internal class PlaybackTimeoutController(
    var eventSender: EventChannel,
) : BaseReflectionManager(), PlaybackCallbacks {

    /**
     * Non-null only between an enter and its exit, so at most one release follows each enter.
     */
    private var pendingItem: ViewModelPending? = null

    private suspend fun emitEnter() {
        // Repeated enter events are ignored until an exit or a flush clears the item.
        if (pendingItem == null) {
            val item = ViewModelPending()
            eventSender.emit(item)
            pendingItem = item
        }
    }

    private suspend fun emitExit() {
        val item = pendingItem
        if (item != null) {
            val release = PendingRelease(item)
            eventSender.emit(release)
            pendingItem = null
        }
    }

    // The names StartupJob (the launched body) calls them by.
    suspend fun emitPending() = emitEnter()

    suspend fun clearPending() = emitExit()

    // ── Playback callbacks ───────────────────────────────────────────────────

    override fun onRelease() { flushPending() }

    override fun onCancelInput() { flushPending() }

    override fun render(
        kind: PlayerState,
        playMode: PlayMode,
        elapsedMs: Long,
    ) {
        if (playMode != PlayMode.Main) return
        when (kind.kind) {
            4 -> mainScope().launch { emitEnter() }
            5 -> mainScope().launch { emitExit() }
            else -> return
        }
    }

    // ── Flush helper ──────────────────────────────────────────────────

    private fun flushPending() {
        val item = pendingItem
        if (item != null) {
            // tryEmit is used because the release and cancel callbacks can't suspend; the item is
            // cleared whatever tryEmit returns.
            eventSender.tryEmit(PendingRelease(item))
            pendingItem = null
        }
    }
}

/** The scope of the node's own coroutines (cancelled when it detaches). */
private fun BaseReflectionManager.mainScope(): CoroutineScope = coroutineScope

/** The event's type as the number Compose gives it (4 enter, 5 exit). */
private val PlayerState.kind: Int
    get() = when (type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }
