package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color as AndroidColor
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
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
import androidx.compose.ui.layout.onGloballyPositioned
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
 * but does not hold: the stream on the shared Media3 player (a PlayerView, as PlayerFragment shows
 * it), for a channel the first commit's info bar and programme panel (PlayerInfoBar.kt), for a film
 * or an episode the first commit's overlay (PlayerContentKt.PlayerOverlay with its info panel), its event
 * info panel (AnimatedPanel), its effect and quality panel (EffectSettingsPanel), its track panel
 * (TrackSelectionLambda) for audio and subtitles, aspect as PlayerDialogs' option rows, and the remote keys.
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

/** The panel open over the video: the settings list, or the choices of one setting. */
private enum class PlayerPanel { SETTINGS, AUDIO, SUBTITLES, EFFECTS, ASPECT }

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
    val movie by vm.currentMovie.collectAsState()
    val episode by vm.currentEpisode.collectAsState()
    val streamInfo by vm.videoSizeState.collectAsState()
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
    val subtitleFont by vm.subtitleFont.collectAsState()
    val translatedSubtitle by vm.translatedSubtitle.collectAsState()
    val translationLanguage by vm.translationLanguage.collectAsState()
    val showNext by vm.showNextEpisodePrompt.collectAsState()
    val nextEpisode by vm.nextEpisode.collectAsState()
    val countdown by vm.nextEpisodeCountdown.collectAsState()
    val pinDialogVisible by vm.pinDialogVisible.collectAsState()
    val pinMode by vm.pinDialogMode.collectAsState()
    val pinError by vm.pinErrorVisible.collectAsState()
    val lockToggle by vm.lockTogglePending.collectAsState()
    val remoteMappings by vm.remoteCommand.collectAsState()
    val quickMenuVisible by vm.quickMenuVisible.collectAsState()
    val channelListVisible by vm.channelListVisible.collectAsState()
    val voiceResultsVisible by vm.voiceResultsVisible.collectAsState()

    var panel by remember { mutableStateOf<PlayerPanel?>(null) }
    var infoVisible by remember { mutableStateOf(false) }
    var typedNumber by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val videoFocus = remember { FocusHandle() }
    val firstRowFocus = remember { js2() }
    val infoBarFocus = remember { InfoBarFocus() }
    val isLive = vm.contentType == "channel"
    val state = panelStateOf(movie, episode)

    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Leaving the route (Back or another route) stops the next episode's countdown.
    DisposableEffect(vm) { onDispose { vm.cancelNextEpisode() } }
    LaunchedEffect(panel) {
        if (panel != null && panel != PlayerPanel.EFFECTS) runCatching { firstRowFocus.requestFocus() }
        if (panel == null) runCatching { focusRequester.requestFocus() }
    }
    LaunchedEffect(channelListVisible) { if (!channelListVisible) runCatching { focusRequester.requestFocus() } }
    LaunchedEffect(typedNumber) {
        if (typedNumber.isNotEmpty()) {
            delay(NUMBER_ENTRY_MS)
            typedNumber.toIntOrNull()?.let { ViewModelCallback2(vm, 8).invoke(it) }
            typedNumber = ""
        }
    }

    fun open(which: PlayerPanel) {
        panel = which
        vm.showControls()
    }

    fun zap(up: Boolean) = if (up) vm.navigateNextChannel() else vm.navigatePreviousChannel()

    /** A remote button the user mapped in the settings. */
    fun mappedAction(keyCode: Int): Boolean {
        val action = (remoteMappings as? RemoteButtonMappings)?.getMapping(keyCode) ?: return false
        when (action) {
            RemoteButtonAction.CHANNEL_UP -> if (isLive) zap(true) else return false
            RemoteButtonAction.CHANNEL_DOWN -> if (isLive) zap(false) else return false
            RemoteButtonAction.AUDIO_TRACK -> open(PlayerPanel.AUDIO)
            RemoteButtonAction.SUBTITLES -> open(PlayerPanel.SUBTITLES)
            RemoteButtonAction.INFO -> vm.toggleControls()
            RemoteButtonAction.GUIDE -> vm.loadEpg()
            RemoteButtonAction.SETTINGS -> open(PlayerPanel.SETTINGS)
            RemoteButtonAction.LIVE_TV -> onOpenChannels()
            RemoteButtonAction.HOME -> onExit(vm.contentType)
            RemoteButtonAction.VOICE_SEARCH -> if (isLive) ActionRunnable(vm, 8).invoke() else return false
            else -> return false
        }
        return true
    }

    fun onKey(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val code = event.keyCode
        // The info bar's focused button takes Left/Right, Enter and Back itself.
        if (infoBarFocus.holdsFocus() && infoBarFocus.takes(code)) return false
        // The channel list over the player takes the keys (its Back through its own handler).
        if (channelListVisible) return false
        if (pinDialogVisible) {
            if (code == KeyEvent.KEYCODE_BACK) vm.hidePinDialog()
            return true
        }
        // The voice search's matches take the D-pad and Enter; Back closes them.
        if (voiceResultsVisible) {
            if (code == KeyEvent.KEYCODE_BACK) vm.clearVoiceState()
            return code == KeyEvent.KEYCODE_BACK
        }
        if (quickMenuVisible) {
            // The quick menu's rows take the D-pad and Enter; Back closes it.
            if (code == KeyEvent.KEYCODE_BACK) vm.hideQuickMenu()
            return code == KeyEvent.KEYCODE_BACK
        }
        if (panel != null) {
            // The panel's rows take the D-pad and Enter; Back steps out of it.
            if (code != KeyEvent.KEYCODE_BACK) return false
            panel = if (panel == PlayerPanel.SETTINGS) null else PlayerPanel.SETTINGS
            return true
        }
        if (infoVisible && code == KeyEvent.KEYCODE_BACK) {
            infoVisible = false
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
                if (isLive) vm.refreshChannelState() else if (!controlsVisible) vm.showControls() else vm.togglePlayPause()
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> vm.togglePlayPause()
            KeyEvent.KEYCODE_MEDIA_PLAY -> if (!vm.isPlaying.value) vm.togglePlayPause()
            KeyEvent.KEYCODE_MEDIA_PAUSE -> if (vm.isPlaying.value) vm.togglePlayPause()
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_PAGE_UP ->
                if (isLive) zap(true) else vm.showControls()
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent.KEYCODE_PAGE_DOWN ->
                if (isLive) zap(false) else vm.showControls()
            // On a channel, Left/Right show the controls, or move into the info bar's buttons while it shows.
            KeyEvent.KEYCODE_DPAD_LEFT -> if (isLive) { infoBarFocus.enter(); vm.showControls() } else vm.seekBack()
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (isLive) { infoBarFocus.enter(); vm.showControls() } else vm.seekForward()
            KeyEvent.KEYCODE_MEDIA_REWIND -> vm.seekBackwardLong()
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> vm.seekForwardLong()
            KeyEvent.KEYCODE_MEDIA_NEXT -> if (isLive) zap(true) else vm.playNextEpisode()
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> if (isLive) zap(false) else return false
            KeyEvent.KEYCODE_MENU -> open(PlayerPanel.SETTINGS)
            // The remote's Settings key opens the quick menu, as the info bar's and the overlay's Settings buttons do.
            KeyEvent.KEYCODE_SETTINGS -> vm.showQuickMenu()
            KeyEvent.KEYCODE_CAPTIONS -> open(PlayerPanel.SUBTITLES)
            KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK -> open(PlayerPanel.AUDIO)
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
            factory = { viewContext ->
                PlayerView(viewContext).apply {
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
        // The AI translation of the playing subtitles (a licensed device's), in the saved subtitle style and the target language.
        (translatedSubtitle as? String)?.let { text ->
            directionalText(
                text, true, subtitleSizeName(subtitleSize), subtitleColor.uppercase(), subtitleBackground.uppercase(), subtitleFont.uppercase(),
                translationLanguage, Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
            )
        }

        if (isLoading || isBuffering) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        }
        val error = (uiState as? PlayerUiState.Error)?.message ?: playerError?.toString()
        if (error != null && !isBuffering) {
            Text(error, color = Color.White, fontSize = 18.sp, modifier = Modifier.align(Alignment.Center).padding(32.dp))
        }

        if (isLive) {
            // A channel's controls are its info bar, and its programme panel the event info.
            if (controlsVisible && panel == null && !channelListVisible) channel?.let { PlayerInfoBar(vm, it, infoBarFocus, focusRequester, Modifier.align(Alignment.BottomCenter).fillMaxWidth()) }
            Box(Modifier.align(Alignment.TopCenter)) { PlayerProgramPanel(vm) }
        } else Box(Modifier.align(Alignment.BottomCenter)) {
            val composer = p21.of(currentComposer)
            // The effect chip reads "Off" literally for no effect; the other chip shows the quality.
            val effectText = if (effect == EffectOption.Off) "Off" else PlayerDialogs.effectLabel(effect, composer)
            PlayerContentKt.PlayerOverlay(
                state, position, duration, isPlaying, streamInfo, controlsVisible && panel == null,
                callback1 { target -> vm.sharedPlayerManager.player?.seekTo((target as Number).toLong()) }, callback { vm.togglePlayPause() },
                callback { vm.seekBack() }, callback { vm.seekForward() }, effectText, PlayerDialogs.qualityLabel(quality, composer),
                videoFocus, callback1 { focused -> if (focused == true) vm.showControls() },
                callback { infoVisible = !infoVisible }, callback { vm.showQuickMenu() }, callback { },
                callback { vm.hideControls() }, null, composer, 0,
            )
        }
        if (!isLive) Box(Modifier.align(Alignment.TopCenter)) {
            PlayerContentKt.AnimatedPanel(state, infoVisible && panel == null, null, p21.of(currentComposer), 0)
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
        // A locked channel asks for the profile's PIN (kind 11 unlocks it, 10 toggles its lock: the quick menu's Lock/Unlock,
        // 12 makes the profile's first PIN); Cancel or Back closes the dialog and nothing plays.
        PinDialogs.pinDialog(
            pinDialogVisible, pinMode, ViewModelCallback2(vm, if (pinMode == PinPolicy.UNLOCK && !lockToggle) 11 else 10),
            { vm.hidePinDialog() }, pinError, ViewModelCallback2(vm, 12), null, p21.of(currentComposer), 0, 0,
        )

        PlayerQuickMenu(vm, { open(PlayerPanel.AUDIO) }, { open(PlayerPanel.SUBTITLES) }) { runCatching { focusRequester.requestFocus() } }
        PlayerChannelOverlay(vm)
        PlayerVoicePanel(vm) { runCatching { focusRequester.requestFocus() } }

        val close = callback { panel = null }
        when (panel) {
            PlayerPanel.SETTINGS -> OptionPanel(close, firstRowFocus, listOf(
                Triple(stringResource(R.string.track_audio), false) { panel = PlayerPanel.AUDIO },
                Triple(stringResource(R.string.track_subtitles), false) { panel = PlayerPanel.SUBTITLES },
                Triple(stringResource(R.string.track_video_effects), false) { panel = PlayerPanel.EFFECTS },
                Triple(stringResource(R.string.settings_aspect_ratio), false) { panel = PlayerPanel.ASPECT },
            ))
            PlayerPanel.AUDIO -> TrackPanel(close, audioTracks, selectedAudio, 1) { id -> vm.selectAudioTrack(id as String); panel = null }
            PlayerPanel.SUBTITLES -> TrackPanel(close, subtitleTracks, selectedSubtitle, 3) { id -> vm.selectSubtitleTrack(id as String?); panel = null }
            PlayerPanel.ASPECT -> OptionPanel(close, firstRowFocus, AspectRatioMode.entries.map { mode ->
                Triple(stringResource(aspectText(mode)), mode == aspect) { vm.setAspectMode(mode); panel = null }
            })
            PlayerPanel.EFFECTS -> EffectPanel(close, effect, quality, vm)
            null -> Unit
        }
    }
}

/** Options as PlayerDialogs' selectable rows in its action container; the first row takes focus. */
@Composable
private fun OptionPanel(onDismiss: Callback, firstFocus: js2, options: List<Triple<String, Boolean, () -> Unit>>) {
    val content = ComposableLambdaFactory.K(-1330210771, { composer: Any?, _: Any? ->
        AppHelpers.compose(composer) {
            Column(Modifier.padding(32.dp).verticalScroll(rememberScrollState())) {
                options.forEachIndexed { index, (label, selected, choose) ->
                    PlayerDialogs.SelectableOptionRow(
                        SettingsUi.getTuneIcon(), label, null, selected, callback { choose() }, if (index == 0) firstFocus else null,
                        index == 0, index == options.size - 1, null, p21.of(currentComposer), 0, 0,
                    )
                }
            }
        }
        kotlin.Unit
    }, p21.of(currentComposer))
    PlayerDialogs.ActionContainer(onDismiss, content, p21.of(currentComposer), 0)
}

/**
 * The first commit's track panel (TrackSelectionLambda: mode 1 the audio list, 3 the subtitle list
 * with its "off" row) in PlayerDialogs' action container; the selected row takes the focus.
 */
@Composable
private fun TrackPanel(onDismiss: Callback, tracks: List<TrackInfo>, selected: String?, mode: Int, choose: (Any?) -> Unit) {
    val focus = remember { FocusTarget() }
    val palette = ColorPalettes.paletteProvider.local.current as ActionHandler
    val onSelect = object : SingleArgFunction {
        override fun invoke(p1: Any?): Any { choose(p1); return kotlin.Unit }
    }
    val body = TrackSelectionLambda(palette, onDismiss, tracks, rememberLazyListState(), selected, onSelect, focus, mode)
    PlayerDialogs.ActionContainer(onDismiss, ComposableLambdaFactory.K(1094089996, body, p21.of(currentComposer)), p21.of(currentComposer), 0)
    // The list composes its rows when it is laid out: the selected row takes the focus after that.
    var placed by remember { mutableStateOf(false) }
    Box(Modifier.onGloballyPositioned { placed = true })
    LaunchedEffect(placed) { if (placed) runCatching { focus.requestFocus() } }
}

/** The first commit's effect and quality panel: a choice is applied and saved by the view model. */
@Composable
private fun EffectPanel(onDismiss: Callback, effect: EffectOption, quality: ProfileConfig, vm: PlayerViewModel) {
    val effectFocus = remember { EffectOption.entries.map { FocusTarget() } }
    val qualityFocus = remember { ProfileConfig.entries.map { FocusTarget() } }
    val groupIndex = remember { ComposeState.of(mutableStateOf<Any?>(0)) }
    val effectIndex = remember { ComposeState.of(mutableIntStateOf(EffectOption.entries.indexOf(effect))) }
    val qualityIndex = remember { ComposeState.of(mutableIntStateOf(ProfileConfig.entries.indexOf(quality))) }
    val body = EffectSettingsPanel(
        onDismiss, true, false, EffectOption.entries, effect, callback1 { vm.setPreset(it as EffectOption) }, effectFocus,
        ProfileConfig.entries, qualityFocus, groupIndex, effectIndex, qualityIndex, quality,
        callback1 { vm.setQualityLevel(it as ProfileConfig) },
    )
    AnimatedVisibility(true) { body.invoke(this, p21.of(currentComposer), 0) }
    LaunchedEffect(Unit) { runCatching { effectFocus[EffectOption.entries.indexOf(effect)].requestFocus() } }
}

/** What the overlay's info panel shows: a film's details or an episode's (a channel's is its info bar). */
private fun panelStateOf(movie: Any?, episode: Any?): PanelState? = when {
    episode is Episode -> PanelState.Program(
        EpisodeInfo(
            episode.id, episode.title, episode.fullTitle, episode.seasonNumber, episode.episodeNumber, episode.thumbnailUrl,
            episode.duration, episode.plot, episode.rating, episode.airDate, null, null,
        ),
    )
    movie is Movie -> PanelState.Vod(
        ContentDetails(
            movie.name, movie.posterUrl, movie.year, movie.duration, movie.rating, movie.director,
            movie.cast?.map { it.toString() } ?: emptyList(), movie.genre?.map { it.toString() } ?: emptyList(), movie.plot, null, null,
        ),
    )
    else -> null
}

private fun callback(block: () -> Unit) = object : Callback {
    override fun invoke(): Any { block(); return kotlin.Unit }
}

private fun callback1(block: (Any?) -> Unit) = object : Callback1 {
    override fun invoke(value: Any?): Any { block(value); return kotlin.Unit }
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

/** The saved subtitle size's name for its share of the video's height (SettingsRepository.subtitleSize). */
private fun subtitleSizeName(share: Float): String = when (share) {
    0.04f -> "SMALL"
    0.07f -> "LARGE"
    0.09f -> "EXTRA_LARGE"
    else -> "MEDIUM"
}

private fun backgroundColorOf(name: String): Int = when (name.uppercase()) {
    "NONE", "TRANSPARENT" -> AndroidColor.TRANSPARENT
    "BLACK", "OPAQUE", "SOLID" -> AndroidColor.BLACK
    "DARK_GRAY" -> AndroidColor.DKGRAY
    else -> 0x80000000.toInt()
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
