/*
 * Runs an endless loop that ends only when its coroutine is cancelled, and each pass merges
 * freshly read values with the previous state. Because of the merge, a field once found is not
 * cleared by a later empty read. The hasFoundMetadata reference is shared with the caller: once it
 * is true, from this loop or from outside, polls stop being counted and the interval becomes five
 * seconds.
 */
package app.core

import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

/**
 * Polls the player for video/audio format details (resolution, codecs, frame rate, bitrate) and
 * publishes them to [PlayerViewModel.videoSizeState]: every second until everything was found or
 * 20 polls have passed, then every 5 seconds.
 */
internal class VideoSizePoller(
    private val player: ExoPlayer,
    private val viewModel: PlayerViewModel,
    private val hasFoundMetadata: Ref.BooleanRef
) {
    private var resolutionFound = false
    private var videoTitleFound = false
    private var audioTitleFound = false
    /**
     * The counter advances only while hasFoundMetadata is false.
     */
    private var pollCount = 0
    private val maxPolls = 20

    suspend fun run() {
        val sharedPlayerManager = viewModel.sharedPlayerManager
        kotlinx.coroutines.delay(500L)

        while (true) {
            val videoSize = player.videoSize
            val videoFormat = player.videoFormat
            val audioFormat = player.audioFormat

            val resolution = when {
                // The rendered video size takes priority over the format. For example, a 0x0 size
                // with a 1920x1080 format gives "1920x1080".
                videoSize.width > 0 && videoSize.height > 0 -> "${videoSize.width}x${videoSize.height}"
                videoFormat != null && videoFormat.width > 0 && videoFormat.height > 0 ->
                    "${videoFormat.width}x${videoFormat.height}"
                else -> null
            }

            // The text after the slash is uppercased, so "video/avc" becomes "AVC". A MIME type
            // without a slash is kept whole.
            val videoTitle = videoFormat?.sampleMimeType?.let { mimeType ->
                mimeType.substringAfter("/").uppercase()
            }

            val audioTitle = audioFormat?.sampleMimeType?.let { mimeType ->
                mimeType.substringAfter("/").uppercase()
            }

            val videoBitrate = sharedPlayerManager.frameRate.value
            val audioBitrate = sharedPlayerManager.bitrate.value

            // Values reported by the video format win over the stored ones
            val actualVideoBitrate = if (videoFormat != null && videoFormat.frameRate > 0f) {
                // A positive frame rate from the format replaces the value stored in
                // sharedPlayerManager.frameRate.
                videoFormat.frameRate
            } else {
                videoBitrate
            }

            val actualAudioBitrate = if (videoFormat != null && videoFormat.bitrate > 0) {
                // The positive bitrate comes from videoFormat, not audioFormat.
                videoFormat.bitrate.toLong()
            } else {
                audioBitrate
            }

            val previousState = viewModel.videoSizeState.value
            // Each field falls back to the previous state when this poll yields nothing for it.
            val finalState = VideoSizeState(
                resolution = resolution ?: previousState?.resolution,
                videoTitle = videoTitle ?: previousState?.videoTitle,
                audioTitle = audioTitle ?: previousState?.audioTitle,
                videoBitrate = actualVideoBitrate ?: previousState?.videoBitrate,
                audioBitrate = actualAudioBitrate ?: previousState?.audioBitrate
            )

            viewModel.videoSizeState.value = finalState

            if (resolution != null) resolutionFound = true
            if (videoTitle != null) videoTitleFound = true
            if (audioTitle != null) audioTitleFound = true
            if (!hasFoundMetadata.element) {
                pollCount++

                val foundAllMetadata = resolutionFound && videoTitleFound && audioTitleFound
                // If the audio codec never appears, the 20th poll sets the flag. That happens
                // after about 20.5 seconds, counting the initial half-second delay.
                val reachedMaxPolls = pollCount >= maxPolls

                if (foundAllMetadata || reachedMaxPolls) {
                    hasFoundMetadata.element = true
                }
            }

            if (hasFoundMetadata.element) {
                kotlinx.coroutines.delay(5000L)
            } else {
                kotlinx.coroutines.delay(1000L)
            }
        }
    }
}
