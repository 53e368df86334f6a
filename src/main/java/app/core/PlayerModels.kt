package app.core

import androidx.media3.common.C

/** What the player screen shows: the stream loading, playing, or why it cannot play. */
sealed class PlayerUiState {
    object Loading : PlayerUiState()

    data class Ready(val streamUrl: String) : PlayerUiState()

    data class Error(val message: String) : PlayerUiState()
}

/** A result that loads: the programme guide panel. */
sealed class LoadingResult {
    object Loading : LoadingResult()

    data class Success(val data: Any?) : LoadingResult()

    data class Error(val message: String) : LoadingResult()
}

/** How the video fills the screen; the GL surface and the player view follow it. */
enum class AspectRatioMode { FIT, FILL, ZOOM, STRETCH, RATIO_16_9, RATIO_4_3 }

/** The PIN dialog: lock a channel, unlock one, or no PIN is set. */
enum class PinPolicy { LOCK, UNLOCK, NO_PIN }

/** The PIN entry steps. */
enum class ControllerVisibility { NONE, ENTER_NEW, CONFIRM }

enum class RemoteConnectionState { Idle }

/** A channel that voice search found, and how well its name matched (0 to 1). */
data class VoiceMatch(val channel: Channel, val score: Float)

/** What the speech recognizer heard, or why it heard nothing. */
sealed class VoiceRecognitionEvent : VoiceState {
    data class Result(val text: String, val confidence: Float) : VoiceRecognitionEvent()

    data class Error(val message: String, val code: Int) : VoiceRecognitionEvent()
}

/** Matches spoken text against channel names. */
object VoiceSearchMatcher {
    /** At most [limit] channels whose names share words with [text], best first. */
    @JvmStatic
    fun findBestMatches(text: String, limit: Int, channels: List<Channel>): List<VoiceMatch> {
        val spoken = words(text)
        if (spoken.isEmpty()) return emptyList()
        return channels.mapNotNull { channel ->
            val name = words(channel.name)
            if (name.isEmpty()) return@mapNotNull null
            val score = if (name.joinToString(" ") == spoken.joinToString(" ")) 1f
            else spoken.count { it in name }.toFloat() / maxOf(spoken.size, name.size)
            if (score > 0f) VoiceMatch(channel, score) else null
        }.sortedByDescending { it.score }.take(limit)
    }

    private fun words(text: String): List<String> =
        text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
}

/** What the player changed since the home rows were last built; the home screen reads and clears these. */
object HomeRefreshSignals {
    @Volatile
    @JvmField
    var channelWatched = false

    @Volatile
    @JvmField
    var contentChanged = false

    @Volatile
    @JvmField
    var movieWatched = false

    @Volatile
    @JvmField
    var seriesWatched = false
}

/** An audio or subtitle track of the stream playing; the player's track helpers build them. */
typealias TrackInfo = TrackInfo2

/** Whether the stream marks the track as its default one. */
val TrackInfo2.isDefault: Boolean get() = (bitrate and C.SELECTION_FLAG_DEFAULT) != 0

fun TrackInfo2.copy(selected: Boolean = isSelected): TrackInfo2 =
    TrackInfo2(id, label, language, bitrate, selected, mimeType, trackType)

typealias VideoQualityLevel = ProfileConfig

typealias VideoEffectPreset = EffectOption
