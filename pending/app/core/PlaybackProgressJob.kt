package app.core

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Playback polling job for the player screen.
 *
 * [variant] determines which body runs:
 * - 0: waits until the player is ready with a known duration, then starts the resume job once
 * - otherwise: publishes position and duration every second and saves watch progress
 *   for movies and episodes near each 10 s mark
 *
 * Both bodies do nothing for live channels.
 */
class PlaybackProgressJob(
    private val channelInfo: ChannelInfo,
    private val player: ExoPlayer,
    private val viewModel: PlayerViewModel,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> runResumeWait()
            else -> runProgressUpdates()
        }
    }

    private suspend fun runResumeWait() {
        if (channelInfo.type == "channel") return
        // Wait until duration is known
        while (true) {
            // ExoPlayer reports an unknown duration as a negative value, so the duration check
            // waits for a real length as well as the ready state.
            if (player.duration > 0 && player.playbackState == Player.STATE_READY) {
                val resumePosition = viewModel.resumePositionMs.value.toLong()
                if (resumePosition > 0 && !viewModel.resumeDone) {
                    // This is set before the launch, so another pass cannot start a second resume
                    // job for the same player.
                    viewModel.resumeDone = true
                    viewModel.viewModelScope.launch {
                        ResumePositionJob(viewModel, resumePosition).run()
                    }
                }
                // The loop ends at the first ready state even when there is no resume position, so
                // resume is tried at most once.
                break
            }
            delay(100L)
        }
    }

    private suspend fun runProgressUpdates() {
        if (channelInfo.type == "channel") return
        // Poll loop: update position/duration every 1s, persist watch progress
        while (true) {
            val position = player.currentPosition
            val duration = player.duration
            if (duration > 0) {
                viewModel.positionMs.value = position
                viewModel.durationMs.value = duration
                // This saves only in the first second after each 10 s mark. For example, 20_400 %
                // 10_000 = 400 saves, but 21_400 gives 1_400 and does not. While paused inside
                // that window, it saves on every tick.
                if (position % 10_000 < 1000 && viewModel.contentType in listOf("movie", "episode")) {
                    viewModel.viewModelScope.launch {
                        WatchProgressUpdate(viewModel, position, duration).run()
                    }
                }
            }
            // The loop has no exit of its own and runs until its coroutine is cancelled.
            delay(1000L)
        }
    }
}
