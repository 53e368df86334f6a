package app.core

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.cyritix.player.R
import java.util.Date

/*
 * The player's live info bar and its programme panel, over a playing channel: the first commit's
 * InfoBarView (made by BackdropFactory, bound by PlayerInfoBinder, its clicks through
 * ClickDispatcher) while the controls show, and its EventDescriptionPanel (made by
 * ContextViewFactory, hosted by AnimatedVisibilityContent3) while programInfoVisible.
 */

/** The info bar on screen, so that the route's D-pad can hand the focus to its buttons. */
class InfoBarFocus {
    var bar: InfoBarView? = null

    fun holdsFocus(): Boolean = bar?.hasFocus() == true

    /** The keys a focused button takes: Left/Right, Enter and Back (Up/Down still zap). */
    fun takes(keyCode: Int): Boolean = keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER ||
        keyCode in KeyEvent.KEYCODE_DPAD_LEFT..KeyEvent.KEYCODE_DPAD_CENTER

    /** Focuses the bar's first visible button; false when no bar shows. */
    fun enter(): Boolean {
        val row = bar?.quickButtonsContainer ?: return false
        return (0 until row.childCount).map(row::getChildAt).firstOrNull { it.visibility == View.VISIBLE && it.isFocusable }
            ?.requestFocus() == true
    }
}

/** The bar's and the panel's colours, from the app's colour resources. */
fun infoBarTheme(context: Context) = InfoBarTheme(
    context.getColor(R.color.cyritix_primary), context.getColor(R.color.cyritix_text_on_primary),
    context.getColor(R.color.cyritix_surface_variant), context.getColor(R.color.cyritix_text_primary),
    context.getColor(R.color.cyritix_text_secondary), context.getColor(R.color.cyritix_text_tertiary),
    context.getColor(R.color.cyritix_error), context.getColor(R.color.cyritix_surface_variant),
    context.getColor(R.color.cyritix_background), context.getColor(R.color.cyritix_divider),
    context.getColor(R.color.cyritix_error),
)

/** The programme on air now and the one after it, from the channel's guide. */
fun nowAndNext(programs: List<Any>, now: Date = Date()): Pair<EpgProgram?, EpgProgram?> {
    val sorted = programs.filterIsInstance<EpgProgram>().sortedBy { it.startTime }
    return sorted.firstOrNull { !it.startTime.after(now) && it.endTime.after(now) } to sorted.firstOrNull { it.startTime.after(now) }
}

/**
 * The info bar of the playing channel. Its buttons: event info opens the programme panel, sources
 * and channel list the channel list over the player (ActionRunnable 25; its first column is the
 * sources), guide the view model's guide, quick menu the quick menu, close hides the controls.
 * The route's Left/Right move the focus to its buttons; Back on a button hides the bar too, and
 * the focus then returns to the player (playerFocus).
 */
@Composable
fun PlayerInfoBar(vm: PlayerViewModel, channel: Channel, focus: InfoBarFocus, playerFocus: FocusRequester, modifier: Modifier) {
    val context = LocalContext.current
    val theme = remember { infoBarTheme(context) }
    val programs by vm.epgPrograms.collectAsState()
    val streamInfo by vm.videoSizeState.collectAsState()
    val effect by vm.effectPreset.collectAsState()
    val quality by vm.qualityTier.collectAsState()
    val audioTracks by vm.audioTracks.collectAsState()
    val subtitleTracks by vm.subtitleTracks.collectAsState()
    val selectedAudio by vm.selectedAudioTrackId.collectAsState()
    val selectedSubtitle by vm.selectedSubtitleTrackId.collectAsState()
    val groupIds by vm.groupChannels.collectAsState()
    val groups by remember { vm.favoriteGroupRepository.observeGroups(vm.profileId) }.collectAsState(emptyList())
    val category by produceState<String?>(null, channel.categoryId, channel.sourceId) {
        value = channel.categoryId?.let { id ->
            (vm.contentRepository.getCategoriesByCategoryIds(listOf(id), ContentType.LIVE_TV, channel.sourceId) as List<*>?)
                ?.firstOrNull()?.let { (it as CategoryEntry).name }
        }
    }
    val sourceName by produceState<String?>(null, channel.sourceId) { value = vm.sourceRepository.getSource(channel.sourceId)?.name }
    val (current, next) = nowAndNext(programs)
    val themeIndex = remember { ActionFactory.mutableStateOf(null) }
    val factory = remember(theme) { BackdropFactory(theme, false, true, 1f) }
    val binder = PlayerInfoBinder(
        1f, 0, sourceName ?: "", category ?: "", groups.filter { it.id in groupIds }.map { it.name }, channel, current, next, effect,
        infoBarCallback { vm.showProgramInfo() }, ActionRunnable(vm, 25), ActionRunnable(vm, 25), infoBarCallback { vm.loadEpg() },
        infoBarCallback { vm.showQuickMenu() }, infoBarCallback { vm.hideControls() }, theme, themeIndex, quality,
        streamInfo?.let { StreamInfo(it.resolution, it.videoTitle, it.audioTitle, it.videoBitrate, it.audioBitrate) },
        false, true, subtitleTracks.isNotEmpty(), selectedSubtitle != null, audioTracks.isNotEmpty(), selectedAudio != null,
    )
    AndroidView(
        factory = { viewContext ->
            (factory.invoke(viewContext) as InfoBarView).also { bar ->
                // A key on a button keeps the bar up for its five seconds more; Left/Right move along
                // the row of buttons, Back hides the bar.
                val row = bar.quickButtonsContainer
                val buttons = (0 until row.childCount).map(row::getChildAt)
                val keys = View.OnKeyListener { button, keyCode, event ->
                    val down = event.action == KeyEvent.ACTION_DOWN
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (!down) vm.hideControls()
                        return@OnKeyListener true
                    }
                    if (down && !vm.programInfoVisible.value) vm.showControls()
                    if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return@OnKeyListener false
                    val shown = buttons.filter { it.visibility == View.VISIBLE }
                    if (down) shown.getOrNull(shown.indexOf(button) + if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) 1 else -1)?.requestFocus()
                    true
                }
                // The focused button stands out a little, as the D-pad moves along the row.
                val grow = View.OnFocusChangeListener { button, focused ->
                    button.scaleX = if (focused) 1.12f else 1f
                    button.scaleY = button.scaleX
                }
                buttons.forEach { it.setOnKeyListener(keys); it.onFocusChangeListener = grow }
                focus.bar = bar
            }
        },
        modifier = modifier,
        update = { bar -> binder.invoke(bar) },
    )
    DisposableEffect(focus) {
        onDispose {
            focus.bar = null
            runCatching { playerFocus.requestFocus() }
        }
    }
}

/** The programme on air, described (EventDescriptionPanel), while the view model's programInfoVisible holds. */
@Composable
fun PlayerProgramPanel(vm: PlayerViewModel) {
    val context = LocalContext.current
    val theme = remember { infoBarTheme(context) }
    val visible by vm.programInfoVisible.collectAsState()
    val programs by vm.epgPrograms.collectAsState()
    val program = nowAndNext(programs).first
    val themeIndex = remember { ActionFactory.mutableStateOf(null) }
    // The panel keeps its programme while it slides away.
    val shown = remember { arrayOfNulls<EpgProgram>(1) }
    if (program != null) shown[0] = program
    AnimatedVisibility(visible && shown[0] != null) {
        AnimatedVisibilityContent3(1f, 0, shown[0]!!, theme, themeIndex, false).invoke(this, p21.of(currentComposer), 0)
    }
}


private fun infoBarCallback(block: () -> Unit) = object : Callback {
    override fun invoke(): Any { block(); return kotlin.Unit }
}
