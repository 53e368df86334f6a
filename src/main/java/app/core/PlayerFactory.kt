package app.core

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

/**
 * Builds the app's ExoPlayer: media sources come from the adaptive factory (HLS or progressive),
 * audio focus is handled, and playback pauses when the audio output is unplugged.
 */
class PlayerFactory(
    private val context: Context,
    val preferencesManager: SettingsRepository,
    private val mediaSourceFactory: AdaptiveMediaSourceFactory,
) {
    fun create(): ExoPlayer {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
    }
}
