package app.core

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.session.MediaSession
import com.cyritix.core.player.PlaybackService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The one player the app's screens share. It is created on the first play, publishes its state
 * as flows, retries a failed stream a few times, and keeps a media session served by
 * PlaybackService while it plays.
 */
class SharedPlayerManager(
    val context: Context,
    val playerFactory: PlayerFactory,
    val preferencesManager: SettingsRepository,
) {
    val handler = Handler(Looper.getMainLooper())

    /** A retry waiting on the handler. */
    var pendingTask: Runnable? = null
    var retryCount = 0
    var isPrepared = false
    var isAttached = false
    var currentItem: MediaItem? = null
    var player: ExoPlayer? = null
    var playerListener: Player.Listener? = null
    var analyticsListener: AnalyticsListener? = null
    var session: MediaSession? = null

    val isPlayingState = MutableStateFlow(false)
    val positionState = MutableStateFlow(0L)
    val mediaItemState = MutableStateFlow<MediaItem?>(null)
    val _isBuffering = MutableStateFlow(false)
    val bufferingState: MutableStateFlow<Boolean> get() = _isBuffering
    val errorState = MutableStateFlow(false)
    val endedState = MutableStateFlow(false)
    val errorMessageState = MutableStateFlow<String?>(null)

    /** The address of the stream playing now, so a screen can tell whether it still owns it. */
    val currentStreamId = MutableStateFlow<String?>(null)

    /** Frame rate of the video format in use, 0 until one is known. */
    val frameRate = MutableStateFlow(0f)

    /** The bandwidth estimate in bits per second, 0 until one is known. */
    val bitrate = MutableStateFlow(0L)

    private val progressUpdate = object : Runnable {
        override fun run() {
            val current = player ?: return
            positionState.value = current.currentPosition
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /** The player, created with its listeners and session on first use. */
    fun obtainPlayer(): ExoPlayer {
        player?.let { return it }
        val created = playerFactory.create()
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isPlayingState.value = isPlaying
                if (isPlaying) startProgressUpdates() else cancelProgressUpdates()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                _isBuffering.value = playbackState == Player.STATE_BUFFERING
                endedState.value = playbackState == Player.STATE_ENDED
                if (playbackState == Player.STATE_READY) {
                    isPrepared = true
                    retryCount = 0
                    errorState.value = false
                    errorMessageState.value = null
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                Logger2.error("SharedPlayerManager", "Playback error: ${error.errorCodeName}", error)
                errorState.value = true
                errorMessageState.value = error.message ?: error.errorCodeName
                scheduleRetry()
            }
        }
        val analytics = object : AnalyticsListener {
            override fun onVideoInputFormatChanged(
                eventTime: AnalyticsListener.EventTime,
                format: Format,
                decoderReuseEvaluation: DecoderReuseEvaluation?,
            ) {
                if (format.frameRate > 0f) frameRate.value = format.frameRate
            }

            override fun onBandwidthEstimate(
                eventTime: AnalyticsListener.EventTime,
                totalLoadTimeMs: Int,
                totalBytesLoaded: Long,
                bitrateEstimate: Long,
            ) {
                bitrate.value = bitrateEstimate
            }
        }
        created.addListener(listener)
        created.addAnalyticsListener(analytics)
        playerListener = listener
        analyticsListener = analytics
        player = created
        return created
    }

    /** Plays a stream from its address. */
    fun play(url: String, initialVolume: Float = 1.0f, canApplySettings: Boolean = true) {
        val current = obtainPlayer()
        pendingTask?.let { handler.removeCallbacks(it) }
        pendingTask = null
        retryCount = 0
        isPrepared = false
        errorState.value = false
        errorMessageState.value = null
        endedState.value = false
        val item = MediaItem.fromUri(url)
        currentItem = item
        mediaItemState.value = item
        currentStreamId.value = url
        current.setMediaItem(item)
        current.volume = initialVolume
        current.prepare()
        current.playWhenReady = canApplySettings || current.playWhenReady
        startSession(current)
    }

    /** Stops playback and clears the stream; the player itself is kept for the next play. */
    fun stop() {
        pendingTask?.let { handler.removeCallbacks(it) }
        pendingTask = null
        cancelProgressUpdates()
        player?.stop()
        player?.clearMediaItems()
        retryCount = 0
        isPrepared = false
        currentItem = null
        currentStreamId.value = null
        mediaItemState.value = null
        isPlayingState.value = false
        positionState.value = 0L
        _isBuffering.value = false
        endedState.value = false
        releaseSession()
    }

    /** Prepares the current stream again when the player stopped on an error or went idle. */
    fun refresh() {
        val current = player ?: return
        val item = currentItem ?: return
        if (current.playbackState == Player.STATE_IDLE) {
            current.setMediaItem(item)
            current.prepare()
            current.playWhenReady = true
        }
    }

    /** A view now shows this player's output. */
    fun markAttached() {
        isAttached = true
    }

    fun getCurrentTracks(): Tracks = player?.currentTracks ?: Tracks.EMPTY

    fun startProgressUpdates() {
        handler.removeCallbacks(progressUpdate)
        handler.post(progressUpdate)
    }

    fun cancelProgressUpdates() {
        handler.removeCallbacks(progressUpdate)
    }

    fun releaseSession() {
        session?.release()
        session = null
    }

    private fun startSession(current: ExoPlayer) {
        if (session != null) return
        session = MediaSession.Builder(context, current).setId("cyritix_player").build()
        try {
            context.startService(Intent(context, PlaybackService::class.java))
        } catch (e: Exception) {
            // Starting a service from the background is not allowed on newer systems; playback
            // goes on without it.
            Logger2.warn("SharedPlayerManager", "Playback service not started", e)
        }
    }

    private fun scheduleRetry() {
        if (retryCount >= MAX_RETRIES || currentItem == null) return
        retryCount++
        val task = Runnable {
            pendingTask = null
            refresh()
        }
        pendingTask = task
        handler.postDelayed(task, RETRY_DELAY_MS * retryCount)
    }

    companion object {
        const val MAX_RETRIES = 3
        const val RETRY_DELAY_MS = 2000L
        const val PROGRESS_INTERVAL_MS = 1000L
    }
}
