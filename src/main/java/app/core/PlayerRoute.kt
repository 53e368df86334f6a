package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color as AndroidColor
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import com.cyritix.player.R
import kotlinx.coroutines.delay

/*
 * The player screen of the "player/{contentId}/{contentType}" route, which the first commit names
 * but does not hold: the stream on the shared Media3 player, the overlay, and the remote keys.
 */

/** Java entry of the route: onExit(contentType), onChannelSelect(channelId), onOpenChannels(). */
object PlayerRoute {
    @JvmStatic
    fun PlayerScreen(onExit: Any?, onChannelSelect: Any?, onOpenChannels: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        AppHelpers.compose(composer) {
            PlayerScreenContent(
                onExit = { type -> (onExit as? Function1<Any?, Any?>)?.invoke(type) },
                onOpenChannels = { (onOpenChannels as? Function0<Any?>)?.invoke() },
            )
        }
    }
}

/** What the settings menu shows: the list of menus, or the options of one of them. */
private enum class PlayerMenu { MAIN, AUDIO, SUBTITLES, QUALITY, EFFECT, ASPECT }

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** The screen's view model, built by the app's view-model component from the route's arguments. */
@Composable
private fun playerViewModel(): PlayerViewModel {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val activity = LocalContext.current.findActivity() as HasDefaultViewModelProviderFactory
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return viewModel(PlayerViewModel::class.java, owner, null, activity.defaultViewModelProviderFactory, extras)
}

@Composable
fun PlayerScreenContent(onExit: (String) -> Unit, onOpenChannels: () -> Unit) {
    val vm = playerViewModel()
    val player by vm.exoPlayer.collectAsState()
    val uiState by vm.uiState.collectAsState()
    val isLoading by vm.isLoading.collectAsState()
    val isBuffering by vm.isBuffering.collectAsState()
    val playerError by vm.playerError.collectAsState()
    val isPlaying by vm.isPlaying.collectAsState()
    val position by vm.currentPosition.collectAsState()
    val duration by vm.duration.collectAsState()
    val controlsVisible by vm.controlsVisible.collectAsState()
    val channel by vm.currentChannel.collectAsState()
    val channelInfo by vm.channelInfo.collectAsState()
    val movie by vm.currentMovie.collectAsState()
    val episode by vm.currentEpisode.collectAsState()
    val aspect by vm.aspectMode.collectAsState()
    val quality by vm.qualityTier.collectAsState()
    val effect by vm.effectPreset.collectAsState()
    val audioTracks by vm.audioTracks.collectAsState()
    val subtitleTracks by vm.subtitleTracks.collectAsState()
    val selectedAudio by vm.selectedAudioTrackId.collectAsState()
    val selectedSubtitle by vm.selectedSubtitleTrackId.collectAsState()
    val subtitleSize by vm.subtitleSize.collectAsState()
    val subtitleColor by vm.subtitleColor.collectAsState()
    val subtitleBackground by vm.subtitleBackground.collectAsState()
    val showNext by vm.showNextEpisodePrompt.collectAsState()
    val nextEpisode by vm.nextEpisode.collectAsState()
    val countdown by vm.nextEpisodeCountdown.collectAsState()
    val pinDialogVisible by vm.pinDialogVisible.collectAsState()
    val remoteMappings by vm.remoteCommand.collectAsState()

    var menu by remember { mutableStateOf<PlayerMenu?>(null) }
    var menuIndex by remember { mutableIntStateOf(0) }
    var typedNumber by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val isLive = vm.contentType == "channel"

    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    LaunchedEffect(typedNumber) {
        if (typedNumber.isNotEmpty()) {
            delay(NUMBER_ENTRY_MS)
            typedNumber.toIntOrNull()?.let { vm.navigateToChannelNumber(it) }
            typedNumber = ""
        }
    }

    val menuItems: List<Pair<String, () -> Unit>> = when (menu) {
        PlayerMenu.MAIN -> listOf(
            stringResource(R.string.track_audio) to { menu = PlayerMenu.AUDIO; menuIndex = 0 },
            stringResource(R.string.track_subtitles) to { menu = PlayerMenu.SUBTITLES; menuIndex = 0 },
            stringResource(R.string.track_quality_level) to { menu = PlayerMenu.QUALITY; menuIndex = 0 },
            stringResource(R.string.track_video_effects) to { menu = PlayerMenu.EFFECT; menuIndex = 0 },
            stringResource(R.string.settings_aspect_ratio) to { menu = PlayerMenu.ASPECT; menuIndex = 0 },
        )
        PlayerMenu.AUDIO -> audioTracks.map { track ->
            marked(track.label, track.id == selectedAudio) to { vm.selectAudioTrack(track.id); menu = null }
        }
        PlayerMenu.SUBTITLES -> listOf(
            marked(stringResource(R.string.track_off), selectedSubtitle == null) to { vm.selectSubtitleTrack(null); menu = null },
        ) + subtitleTracks.map { track ->
            marked(track.label, track.id == selectedSubtitle) to { vm.selectSubtitleTrack(track.id); menu = null }
        }
        PlayerMenu.QUALITY -> ProfileConfig.entries.map { level ->
            marked(stringResource(qualityText(level)), level == quality) to { vm.setQualityLevel(level); menu = null }
        }
        PlayerMenu.EFFECT -> EffectOption.entries.map { option ->
            marked(stringResource(effectText(option)), option == effect) to { vm.setPreset(option); menu = null }
        }
        PlayerMenu.ASPECT -> AspectRatioMode.entries.map { mode ->
            marked(stringResource(aspectText(mode)), mode == aspect) to { vm.setAspectMode(mode); menu = null }
        }
        null -> emptyList()
    }

    fun openMenu() {
        menu = PlayerMenu.MAIN
        menuIndex = 0
        vm.showControls()
    }

    fun zap(up: Boolean) = if (up) vm.navigateNextChannel() else vm.navigatePreviousChannel()

    /** A remote button the user mapped in the settings. */
    fun mappedAction(keyCode: Int): Boolean {
        val action = (remoteMappings as? RemoteButtonMappings)?.getMapping(keyCode) ?: return false
        when (action) {
            RemoteButtonAction.CHANNEL_UP -> if (isLive) zap(true) else return false
            RemoteButtonAction.CHANNEL_DOWN -> if (isLive) zap(false) else return false
            RemoteButtonAction.AUDIO_TRACK -> { menu = PlayerMenu.AUDIO; menuIndex = 0 }
            RemoteButtonAction.SUBTITLES -> { menu = PlayerMenu.SUBTITLES; menuIndex = 0 }
            RemoteButtonAction.INFO -> vm.toggleControls()
            RemoteButtonAction.GUIDE -> vm.loadEpg()
            RemoteButtonAction.SETTINGS -> openMenu()
            RemoteButtonAction.LIVE_TV -> onOpenChannels()
            RemoteButtonAction.HOME -> onExit(vm.contentType)
            else -> return false
        }
        return true
    }

    fun onKey(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val code = event.keyCode
        if (pinDialogVisible) {
            if (code == KeyEvent.KEYCODE_BACK) onExit(vm.contentType)
            return true
        }
        if (menu != null) {
            when (code) {
                KeyEvent.KEYCODE_DPAD_UP -> menuIndex = (menuIndex - 1).coerceAtLeast(0)
                KeyEvent.KEYCODE_DPAD_DOWN -> menuIndex = (menuIndex + 1).coerceAtMost((menuItems.size - 1).coerceAtLeast(0))
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> menuItems.getOrNull(menuIndex)?.second?.invoke()
                KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_LEFT ->
                    if (menu == PlayerMenu.MAIN) menu = null else { menu = PlayerMenu.MAIN; menuIndex = 0 }
            }
            return true
        }
        if (showNext) {
            when (code) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> { vm.playNextEpisode(); return true }
                KeyEvent.KEYCODE_BACK -> { vm.cancelNextEpisode(); return true }
            }
        }
        if (mappedAction(code)) return true
        if (code in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 && isLive) {
            typedNumber = (typedNumber + (code - KeyEvent.KEYCODE_0)).takeLast(4)
            return true
        }
        when (code) {
            KeyEvent.KEYCODE_BACK -> if (controlsVisible) vm.hideControls() else onExit(vm.contentType)
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER ->
                if (!controlsVisible) vm.showControls() else if (!isLive) vm.togglePlayPause() else vm.hideControls()
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> vm.togglePlayPause()
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_PAGE_UP ->
                if (isLive) zap(true) else vm.showControls()
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent.KEYCODE_PAGE_DOWN ->
                if (isLive) zap(false) else vm.showControls()
            KeyEvent.KEYCODE_DPAD_LEFT -> if (isLive) vm.showControls() else vm.seekBack()
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (isLive) vm.showControls() else vm.seekForward()
            KeyEvent.KEYCODE_MEDIA_REWIND -> vm.seekBackwardLong()
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> vm.seekForwardLong()
            KeyEvent.KEYCODE_MEDIA_NEXT -> if (isLive) zap(true) else vm.playNextEpisode()
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> if (isLive) zap(false) else return false
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SETTINGS -> openMenu()
            KeyEvent.KEYCODE_CAPTIONS -> { menu = PlayerMenu.SUBTITLES; menuIndex = 0 }
            KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK -> { menu = PlayerMenu.AUDIO; menuIndex = 0 }
            KeyEvent.KEYCODE_INFO -> vm.toggleControls()
            KeyEvent.KEYCODE_GUIDE -> vm.loadEpg()
            KeyEvent.KEYCODE_TV -> onOpenChannels()
            else -> return false
        }
        return true
    }

    Box(
        Modifier.fillMaxSize().background(Color.Black)
            .onKeyEvent { if (it.type == KeyEventType.KeyDown || it.type == KeyEventType.KeyUp) onKey(it.nativeKeyEvent) else false }
            .focusRequester(focusRequester).focusable(),
    ) {
        val ratio = when (aspect) {
            AspectRatioMode.RATIO_16_9 -> 16f / 9f
            AspectRatioMode.RATIO_4_3 -> 4f / 3f
            else -> null
        }
        val videoModifier = if (ratio != null) Modifier.align(Alignment.Center).aspectRatio(ratio) else Modifier.fillMaxSize()
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    useController = false
                    keepScreenOn = true
                    setShutterBackgroundColor(AndroidColor.BLACK)
                    setKeepContentOnPlayerReset(true)
                }
            },
            modifier = videoModifier,
            update = { view ->
                if (view.player !== player) view.player = player
                view.resizeMode = resizeModeOf(aspect)
                view.subtitleView?.setFractionalTextSize(subtitleSize)
                view.subtitleView?.setStyle(
                    CaptionStyleCompat(
                        subtitleColorOf(subtitleColor), backgroundColorOf(subtitleBackground), AndroidColor.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_OUTLINE, AndroidColor.BLACK, null,
                    ),
                )
            },
            onRelease = { view -> view.player = null },
        )

        if (isLoading || isBuffering) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        }
        val error = (uiState as? PlayerUiState.Error)?.message ?: playerError?.toString()
        if (error != null && !isBuffering) {
            Text(error, color = Color.White, fontSize = 18.sp, modifier = Modifier.align(Alignment.Center).padding(32.dp))
        }

        val title = titleOf(channel, movie, episode)
        if (controlsVisible || channelInfo != null) {
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color(0xCC000000)).padding(24.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.width(16.dp))
                    Text(
                        stringResource(if (isPlaying) R.string.player_pause else R.string.player_play),
                        color = Color(0xFFB8C0D0), fontSize = 14.sp,
                    )
                }
                if (!isLive && duration > 0L) {
                    Spacer(Modifier.height(12.dp))
                    LinearProgressIndicator(
                        progress = { (position.toFloat() / duration).coerceIn(0f, 1f) },
                        modifier = Modifier.fillMaxWidth(), color = Color(0xFF3D8BFF), trackColor = Color(0x66FFFFFF),
                    )
                    Spacer(Modifier.height(6.dp))
                    Text("${formatTime(position)} / ${formatTime(duration)}", color = Color.White, fontSize = 14.sp)
                }
            }
        }
        if (typedNumber.isNotEmpty()) {
            Text(
                typedNumber, color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.TopEnd).padding(32.dp),
            )
        }
        if (showNext && nextEpisode != null) {
            Column(
                Modifier.align(Alignment.BottomEnd).padding(32.dp).background(Color(0xEE161C2C), RoundedCornerShape(12.dp)).padding(20.dp),
            ) {
                Text(stringResource(R.string.next), color = Color(0xFFB8C0D0), fontSize = 14.sp)
                Text(nextEpisode!!.fullTitle, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text("$countdown", color = Color.White, fontSize = 16.sp)
            }
        }
        if (pinDialogVisible) {
            Text(
                stringResource(R.string.pin_enter_to_unlock), color = Color.White, fontSize = 20.sp,
                modifier = Modifier.align(Alignment.Center).background(Color(0xEE161C2C), RoundedCornerShape(12.dp)).padding(24.dp),
            )
        }
        if (menu != null) {
            Column(
                Modifier.align(Alignment.CenterEnd).padding(32.dp).widthIn(min = 280.dp)
                    .background(Color(0xEE161C2C), RoundedCornerShape(12.dp)).padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                if (menuItems.isEmpty()) {
                    Text(stringResource(R.string.track_no_audio_available), color = Color(0xFFB8C0D0), modifier = Modifier.padding(16.dp))
                }
                menuItems.forEachIndexed { index, (label, _) ->
                    val focused = index == menuIndex
                    Text(
                        label, color = if (focused) Color.Black else Color.White, fontSize = 18.sp,
                        modifier = Modifier.fillMaxWidth().background(if (focused) Color.White else Color.Transparent)
                            .padding(horizontal = 20.dp, vertical = 10.dp),
                    )
                }
            }
        }
    }
}

private fun marked(label: String, selected: Boolean) = if (selected) "✓ $label" else label

private fun titleOf(channel: Channel?, movie: Any?, episode: Any?): String = when {
    episode is Episode -> episode.fullTitle
    movie is Movie -> movie.name
    channel != null -> listOfNotNull(channel.number?.toString(), channel.name).joinToString("  ")
    else -> ""
}

private fun formatTime(ms: Long): String {
    val seconds = ms / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

private fun resizeModeOf(mode: AspectRatioMode): Int = when (mode) {
    AspectRatioMode.FILL, AspectRatioMode.STRETCH, AspectRatioMode.RATIO_16_9, AspectRatioMode.RATIO_4_3 ->
        AspectRatioFrameLayout.RESIZE_MODE_FILL
    AspectRatioMode.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    AspectRatioMode.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
}

private fun subtitleColorOf(name: String): Int = when (name.uppercase()) {
    "YELLOW" -> AndroidColor.YELLOW
    "GREEN" -> AndroidColor.GREEN
    "CYAN" -> AndroidColor.CYAN
    "BLACK" -> AndroidColor.BLACK
    else -> AndroidColor.WHITE
}

private fun backgroundColorOf(name: String): Int = when (name.uppercase()) {
    "NONE", "TRANSPARENT" -> AndroidColor.TRANSPARENT
    "BLACK", "OPAQUE", "SOLID" -> AndroidColor.BLACK
    else -> 0x80000000.toInt()
}

private fun qualityText(level: ProfileConfig): Int = when (level) {
    ProfileConfig.LOW -> R.string.quality_low
    ProfileConfig.MEDIUM -> R.string.quality_medium
    ProfileConfig.HIGH -> R.string.quality_high
}

private fun effectText(option: EffectOption): Int = when (option) {
    EffectOption.Off -> R.string.effect_off
    EffectOption.Auto -> R.string.effect_auto
    EffectOption.Standard -> R.string.effect_standard
    EffectOption.Cinema -> R.string.effect_cinema
    EffectOption.Sports -> R.string.effect_sports
    EffectOption.Night -> R.string.effect_night
    EffectOption.Anime -> R.string.effect_anime
}

private fun aspectText(mode: AspectRatioMode): Int = when (mode) {
    AspectRatioMode.FIT -> R.string.settings_aspect_fit
    AspectRatioMode.FILL -> R.string.settings_aspect_fill
    AspectRatioMode.ZOOM -> R.string.settings_aspect_zoom
    AspectRatioMode.STRETCH -> R.string.player_aspect_stretch
    AspectRatioMode.RATIO_16_9 -> R.string.player_aspect_16_9
    AspectRatioMode.RATIO_4_3 -> R.string.player_aspect_4_3
}

private const val NUMBER_ENTRY_MS = 2_000L
