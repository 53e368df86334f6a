package app.core

import kotlinx.coroutines.coroutineScope

/**
 * Runs a [TranslationJob] for an event when [playbackState] is enabled and has an event channel.
 */
class MovieStateSync(
    private val playbackState: PlaybackState,
) {
    /**
     * Both guards return without emitting anything, and coroutineScope returns only once the job's
     * launched task has finished or been cancelled.
     */
    internal suspend fun DensityDelegate.syncMovieState(eventOffsetMs: PackedVec2Other) {
        val eventTime = eventOffsetMs.value
        if (!playbackState.mediaProjectionEnabled) return
        val channel = playbackState.remoteWsSender ?: return
        coroutineScope {
            TranslationJob(this@syncMovieState, eventTime, channel, playbackState).run { translate() }
        }
    }
}

/** The packed position that the boxed offset holds. */
private val PackedVec2Other.value: Long
    get() = packed
