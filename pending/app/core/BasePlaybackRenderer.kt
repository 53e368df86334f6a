/*
 * Abstract renderer that builds a PlaybackRenderer child on the first render while enabled, hands
 * rendering to it, and tears it down when disabled. It also tracks at most one PendingState and
 * reports its start, cancellation or completion as events on the handler channel. updateConfig
 * swaps configuration and only resets the child's pointer input when something relevant changed.
 * The suspend functions applyState, flushPending and clearPending move that pending state along
 * and set the position through the abstract setPosition and seekTo.
 */
package app.core

abstract class BasePlaybackRenderer(
    private var source: Function1<Any, Any>,
    private var enabled: Boolean,
    private var handler: EventChannel?,
    private var listener: Orientation
) : BaseRenderer(), PlaybackCallbacks {
    private var playbackRenderer: PlaybackRenderer? = null
    private var pendingState: PendingState? = null
    private var session: ChannelBuffer? =
        null

    private var started = false
    private var position = 0L

    abstract fun setPosition(time: Long)

    abstract fun seekTo(time: Long)

    abstract fun isReady(): Boolean

    final override fun release() {
        playbackRenderer?.release()
    }

    final override fun reset() {
        started = false
        cancelPending()
        position = 0L
    }

    /**
     * Not suspending, so reset and updateConfig can call it, which is why it uses offerEvent while
     * the suspend functions below use emitEvent.
     */
    fun cancelPending() {
        pendingState?.also { state ->
            handler?.offerEvent(PendingStateEvent(state))
        }
        pendingState = null
    }

    abstract fun resolveRequest(first: PlaybackRequest, second: PlaybackRequest): Any?

    fun updateConfig(
        source: Function1<Any, Any>,
        enabled: Boolean,
        handler: EventChannel?,
        listener: Orientation,
        force: Boolean,
    ) {
        this.source = source
        // Starts from the caller's flag and becomes true when enabled or listener changes, so
        // passing force = false with an unchanged config resets nothing.
        var forceUpdate = force
        if (this.enabled != enabled) {
            this.enabled = enabled
            forceUpdate = true
            if (!enabled) {
                cancelPending()
                // The child is undelegated and dropped, so a later render with enabled back on
                // builds a fresh one.
                playbackRenderer?.let { renderer ->
                    undelegate(renderer)
                }
                playbackRenderer = null
            }
        }

        if (this.handler != handler) {
            // Cancelling before the swap sends the cancellation to the old handler, the one that
            // received the start event.
            cancelPending()
            this.handler = handler
        }

        if (this.listener != listener) {
            this.listener = listener
            forceUpdate = true
        }

        if (forceUpdate) {
            playbackRenderer?.resetPointerInputHandler()
        }
    }

    override fun render(target: RenderTarget, renderState: RenderState, bounds: Long) {
        // Lazy creation: nothing is built until render runs while enabled, and it runs again after
        // a disable has nulled the child.
        if (enabled && (playbackRenderer == null)) {
            val interaction =
                PointerInputHandler(this, 2)
            val renderer = PlaybackRenderer(null, null, null, interaction)
            delegate(renderer)
            playbackRenderer = renderer
        }

        playbackRenderer?.render(target, renderState, bounds)
    }

    // Cancels the pending state, if any, and resets the position.
    suspend fun flushPending() {
        pendingState?.also { state ->
            handler?.emitEvent(PendingStateEvent(state))
            pendingState = null
        }
        setPosition(0L)
    }

    // Cancels the previous pending state and starts a new one.
    suspend fun applyState(state: TimedRangeState) {
        // The cancel event for the old state is emitted before the start event for the new one, so
        // listeners never see two active states.
        pendingState?.also { existing ->
            handler?.emitEvent(PendingStateEvent(existing))
        }

        val next = PendingState()
        handler?.emitEvent(next)
        pendingState = next
        // The seek happens only after the new state is stored as pending.
        seekTo(state.durationUs)
    }

    // Completes the pending state, if any, and moves to the end of the range.
    suspend fun clearPending(range: TimedRange) {
        pendingState?.also { state ->
            handler?.emitEvent(ProviderWrapper2(state))
            pendingState = null
        }
        // Completing moves the position to the end of the range, where flushPending moves it to 0.
        setPosition(range.durationUs)
    }
}
