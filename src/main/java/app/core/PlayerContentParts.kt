package app.core

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.cyritix.player.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/*
 * The pieces of the player's composables in PlayerContentKt that the first commit names but does
 * not hold: the player colours, the badge and panel contents, the restart lambdas that re-run a
 * composable with its arguments, the remembered key, click, focus and seek handlers, and small
 * helpers over the real Compose calls. Icons the first commit does not draw are plain shapes.
 */

private fun colorOf(value: Long): Color = Color(value.toULong())

private fun argb(value: Long): Long = Color(value).value.toLong()

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): @Composable () -> Unit = {
    (content as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
}

private fun changedOnce(changed: Int): Int = v69.D(changed or 1)

/** Runs a composable that gives a value with the real composer behind composer. */
@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: UiComposer, content: @Composable () -> T): T {
    val result = (content as (Composer, Int) -> T).invoke(composer.composer, 0)
    composer.refresh()
    return result
}

/** The colours of the player screen. No screen provides others, so these defaults show. */
class PlayerColors(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val surface: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val textMuted: Long,
    @JvmField val chipBackground: Long,
    @JvmField val badgeBackground: Long,
    @JvmField val imageBackground: Long,
    @JvmField val ratingColor: Long,
) {
    companion object {
        @JvmField
        val DEFAULT = PlayerColors(
            primary = argb(0xFF3D8BFF), onPrimary = argb(0xFFFFFFFF), surface = argb(0xFF2A3245),
            textPrimary = argb(0xFFFFFFFF), textSecondary = argb(0xFFB8C0D0), textMuted = argb(0xFF8A93A6),
            chipBackground = argb(0xFF343D52), badgeBackground = argb(0xFF1F5FBF), imageBackground = argb(0xFF1A1F2B),
            ratingColor = argb(0xFFFFC107),
        )
    }
}

object PlayerTheme {
    @JvmField
    val localColors: ProvidableCompositionLocal<PlayerColors> = staticCompositionLocalOf { PlayerColors.DEFAULT }
}

/** What the player's info panel shows: a programme (live) or a film or episode (on demand). */
sealed class PanelState {
    class Program(@JvmField val data: EpisodeInfo) : PanelState()

    class Vod(@JvmField val data: ContentDetails) : PanelState()
}

/** A film's or an episode's details for the info panel. */
class ContentDetails(
    @JvmField val title: String,
    @JvmField val posterUrl: String?,
    @JvmField val year: Int?,
    @JvmField val durationMs: Long?,
    @JvmField val rating: Double?,
    @JvmField val director: String?,
    @JvmField val cast: List<String>,
    @JvmField val genres: List<String>,
    @JvmField val description: String?,
    @JvmField val category: String?,
    @JvmField val subcategory: String?,
)


/** Group and path helpers of the Java composables. */
object GroupHelpers {
    /** Ends the open group, opens replace group key and returns its remembered value. */
    @JvmStatic
    fun endGroupThenRemembered(composer: UiComposer, isNode: Boolean, key: Int): Any? {
        composer.endGroup(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Ends the open group, opens replace group key and returns modifier.onFocusChanged(onFocus). */
    @JvmStatic
    fun endGroupWithFocusChange(composer: UiComposer, isNode: Boolean, modifier: Modifier, onFocus: Function1<*, *>, key: Int): UiModifier {
        composer.endGroup(isNode)
        composer.startReplaceGroup(key)
        @Suppress("UNCHECKED_CAST")
        val handler = onFocus as Function1<FocusState, Unit>
        return ComposeModifier.of(modifier.onFocusChanged(handler))
    }

    /** Ends the open group, opens replace group key and returns first.then(second). */
    @JvmStatic
    fun endGroupThen(composer: UiComposer, isNode: Boolean, first: Modifier, second: Modifier, key: Int): UiModifier {
        composer.endGroup(isNode)
        composer.startReplaceGroup(key)
        return ComposeModifier.of(first.then(second))
    }

    /** produceState(initial, producer): a state the producer updates while it is composed. */
    @JvmStatic
    fun produceState(initial: Any?, composer: UiComposer, producer: Function2<*, *, *>): MutableValue {
        @Suppress("UNCHECKED_CAST")
        val block = producer as suspend ProduceStateScope<Any?>.() -> Unit
        return ComposeState.of(composeValue(composer) { androidx.compose.runtime.produceState(initial, producer = block) })
    }

    @JvmStatic
    fun pathStart(x: Float, y: Float): IconPathBuilder = IconPathBuilder().also { it.moveTo(x, y) }

    /** Closes the path, moves to (x1, y1) and draws a line to (x2, y2). */
    @JvmStatic
    fun pathCloseMoveLine(path: IconPathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }

    /** A line to (x, y), then width right and height down, closed. */
    @JvmStatic
    fun boxSegments(path: IconPathBuilder, x: Float, y: Float, width: Float, height: Float) {
        path.lineTo(x, y)
        path.horizontalLineToRelative(width)
        path.verticalLineToRelative(height)
        path.close()
    }

    /** Lines to (x1, y1) and (x2, y2), closed. */
    @JvmStatic
    fun pathLinesAndClose(path: IconPathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }

    /** A line to (x, y), then dy down, closed (SettingsUi's icons). */
    @JvmStatic
    fun pathLineVerticalClose(path: IconPathBuilder, x: Float, y: Float, dy: Float) {
        path.lineTo(x, y)
        path.verticalLineToRelative(dy)
        path.close()
    }

    /** Moves to (x, y), then dx right and dy down (SettingsUi's icons). */
    @JvmStatic
    fun pathMoveHorizontalVertical(path: IconPathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }
}

/** Plain one-shape icons for the art the first commit does not draw. */
private object ShapeIcons {
    private val cache = HashMap<String, ImageVector>()

    fun icon(name: String, draw: IconPathBuilder.() -> Unit): ImageVector = cache.getOrPut(name) {
        val builder = IconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = IconPathBuilder().apply(draw)
        ImageVectorBuilder.addPath(builder, path.nodes, SolidFill(ColorValue.BLACK))
        builder.build()
    }

    fun disc(name: String) = icon(name) {
        moveTo(12f, 3f)
        arcTo(9f, 9f, 0f, true, true, 12f, 21f)
        arcTo(9f, 9f, 0f, true, true, 12f, 3f)
        close()
    }

    fun triangle(name: String, pointRight: Boolean) = icon(name) {
        if (pointRight) {
            moveTo(7f, 4f); lineTo(20f, 12f); lineTo(7f, 20f)
        } else {
            moveTo(17f, 4f); lineTo(4f, 12f); lineTo(17f, 20f)
        }
        close()
    }

    fun square(name: String) = icon(name) {
        moveTo(6f, 6f); lineTo(18f, 6f); lineTo(18f, 18f); lineTo(6f, 18f); close()
    }

    fun diamond(name: String) = icon(name) {
        moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close()
    }
}

object ClockIcons {
    @JvmStatic
    fun scheduleIcon(): ImageVector = ShapeIcons.disc("Player.Schedule")
}

object PlaybackIcons {
    @JvmStatic
    fun rewindIcon(): ImageVector = ShapeIcons.triangle("Player.Rewind", pointRight = false)

    @JvmStatic
    fun playIcon(): ImageVector = ShapeIcons.triangle("Player.Play", pointRight = true)
}

object SkipIcons {
    @JvmStatic
    fun forwardIcon(): ImageVector = ShapeIcons.triangle("Player.Forward", pointRight = true)
}

object SharedUi {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** The close icon, built by the close chip on first use. */
    @JvmField
    var closeIcon: ImageVector? = null

    @JvmStatic
    fun infoIcon(): ImageVector = ShapeIcons.disc("Player.Info")

    @JvmStatic
    fun settingsIcon(): ImageVector = ShapeIcons.diamond("Player.Settings")
}

object UiDefaults {
    /** The calendar icon, built by the info panel on first use. */
    @JvmField
    var calendarIcon: ImageVector? = null

    /** tween(durationMillis); mask 6 leaves the delay and the easing at their defaults. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): FiniteAnimationSpec<T> =
        if (mask and 6 == 6 || easing == null) tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis)
        else tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, easing as androidx.compose.animation.core.Easing)

    @JvmStatic
    fun pauseIcon(): ImageVector = ShapeIcons.square("Player.Pause")
}

object Animations {
    @JvmStatic
    fun slideInVertically(spec: FiniteAnimationSpec<IntOffset>, offset: Function1<Int, Int>): EnterTransition =
        androidx.compose.animation.slideInVertically(spec, offset)

    @JvmStatic
    fun slideOutVertically(spec: FiniteAnimationSpec<IntOffset>, offset: Function1<Int, Int>): ExitTransition =
        androidx.compose.animation.slideOutVertically(spec, offset)

    /** fadeIn(spec); mask 2 leaves the initial alpha at 0. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec)

    /** fadeOut(spec); mask 2 leaves the target alpha at 0. */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)
}

object Gradients {
    /** A left-to-right gradient over the colours (ColorValue or packed colour longs). */
    @JvmStatic
    fun horizontal(colors: List<*>): Brush = Brush.horizontalGradient(
        colors.map { colorOf(if (it is ColorValue) it.value else (it as Number).toLong()) }
    )
}

object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): UiModifier =
        ComposeModifier.of(modifier.pointerInput(key, handler))
}

object Saveables {
    /** rememberSaveable(inputs, saver, init): the value survives the activity's recreation. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<*>, composer: UiComposer, changed: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        return composeValue(composer) {
            androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
    }
}

/** The factory of a scroll position: a new ScrollState at the top. */
class ScrollStateFactory(private val kind: Int) : Callback {
    override fun invoke(): Any = ScrollState(0)
}

object Surfaces {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content); defaults marks the arguments left at their defaults (1 modifier, 8 contentColor,
     * 16 and 32 the elevations, 64 border).
     */
    @JvmStatic
    fun surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        AppHelpers.compose(composer) {
            val container = colorOf(color)
            Surface(
                modifier = p21.real(modifier) as? Modifier ?: Modifier,
                shape = p21.real(shape) as? Shape ?: RectangleShape,
                color = container,
                contentColor = if (defaults and 8 != 0) contentColorFor(container) else colorOf(contentColor),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                border = p21.real(border) as? androidx.compose.foundation.BorderStroke,
                content = slot(content),
            )
        }
    }
}

object DetailParts {
    /** The people icon, built by the details panel on first use. */
    @JvmField
    var peopleIcon: ImageVector? = null

    /** A horizontal divider line of thickness dp. */
    @JvmStatic
    fun divider(modifier: Any?, thickness: Int, color: Long, composer: Any?, changed: Int, defaults: Int) {
        AppHelpers.compose(composer) {
            HorizontalDivider(p21.real(modifier) as? Modifier ?: Modifier, thickness.dp, colorOf(color))
        }
    }
}

object MediaParts {
    @JvmStatic
    fun starIcon(): ImageVector = ShapeIcons.diamond("Player.Star")

    /** The series detail route's content (written in SeriesDetailParts). */
    @JvmStatic
    fun seriesDetailContent(
        a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, vm: SeriesDetailViewModel, modifier: Any?, composer: Any?, changed: Int,
    ) = SeriesDetailParts.seriesDetailContent(a, b, c, d, e, f, g, vm, modifier, composer, changed)

    /** The image at url, loaded by the app's image loader; nothing shows until it has loaded. */
    @JvmStatic
    fun posterImage(url: String?, description: String?, modifier: Any?, contentScale: ContentScale, composer: Any?, changed: Int) {
        AppHelpers.compose(composer) {
            val context = LocalContext.current
            var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }
            LaunchedEffect(url) {
                if (url == null) return@LaunchedEffect
                val result = coil.Coil.imageLoader(context).execute(coil.request.ImageRequest.Builder(context).data(url).build())
                bitmap = (result.drawable as? BitmapDrawable)?.bitmap
            }
            bitmap?.let {
                Image(it.asImageBitmap(), description, p21.real(modifier) as? Modifier ?: Modifier, contentScale = contentScale)
            }
        }
    }
}

/** The text of a small badge in the player's colours. */
@Composable
private fun BadgeText(text: String, color: Long) {
    Text(text, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = colorOf(color), style = MaterialTheme.typography.labelMedium)
}

/** The badge of an episode: its season and episode numbers. */
class ProgramBadgeContent(private val episode: EpisodeInfo, private val colors: PlayerColors, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppHelpers.compose(composer) {
            val season = stringResource(R.string.player_season_format, episode.seasonNumber)
            val number = stringResource(R.string.player_episode_format, episode.episodeNumber.toString())
            val start = episode.airDate
            // A live programme (no season or episode) shows its time slot instead, or "Live TV" without a guide.
            val time = SimpleDateFormat("HH:mm", Locale.getDefault())
            val text = if (episode.seasonNumber == 0 && episode.episodeNumber == 0) {
                if (start == null) stringResource(R.string.home_live_tv)
                else time.format(start) + " – " + time.format(Date(start.time + (episode.duration ?: 0L)))
            } else {
                "$season · $number"
            }
            BadgeText(text, colors.textPrimary)
        }
        return Unit
    }
}

/** The badge of a rating, one decimal. */
class RatingBadgeContent(private val colors: PlayerColors, private val rating: Double, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppHelpers.compose(composer) { BadgeText(String.format(Locale.getDefault(), "★ %.1f", rating), colors.ratingColor) }
        return Unit
    }
}

class GenreBadgeContent(private val colors: PlayerColors, private val genre: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppHelpers.compose(composer) { BadgeText(genre, colors.textSecondary) }
        return Unit
    }
}

/** The badge that marks on-demand content. */
class ThemedBadgeContent(private val colors: PlayerColors, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppHelpers.compose(composer) { BadgeText(stringResource(R.string.player_vod_badge), colors.onPrimary) }
        return Unit
    }
}

/** The info panel's content: the programme's or the title's details. */
class PanelBodyContent(private val kind: Int, private val colors: PlayerColors, private val state: PanelState?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = p21.of(composer)
        when (state) {
            is PanelState.Program -> PlayerContentKt.ProgramInfoPanel(state.data, c, 0)
            is PanelState.Vod -> PlayerContentKt.VodInfoPanel(state.data, c, 0)
            null -> Unit
        }
        return Unit
    }
}

/** Ticks the overlay's clock once a second while the overlay shows. */
class ClockTick(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (ProduceStateScope<Date>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Date>) {
        while (true) {
            scope.value = Date()
            delay(1000L)
        }
    }
}

/** The slide offset of the panels: their full height, so they slide in from below. */
class SlideOffset(private val kind: Int) : Function1<Int, Int> {
    override fun invoke(fullHeight: Int): Int = fullHeight
}

/** A click of a control: the interaction is reported first, then the click runs. */
class ClickAction(private val kind: Int, private val onInteraction: Callback?, private val onClick: Callback) : Callback {
    override fun invoke(): Any? {
        onInteraction?.invoke()
        onClick.invoke()
        return Unit
    }
}

/** Keeps a control's focused flag and reports each focus change (true when it gains focus). */
class FocusChangeAction(private val onFocusEvent: Function1<Any?, Any?>?, private val focused: MutableValue, private val kind: Int) :
    Function1<FocusState, Unit> {
    override fun invoke(state: FocusState) {
        @Suppress("UNCHECKED_CAST")
        (focused as androidx.compose.runtime.MutableState<Any?>).value = state.isFocused
        onFocusEvent?.invoke(state.isFocused)
    }
}

/** A control's remote keys: Enter and centre click it, left and right move the focus on. */
class KeyPressAction(
    private val onClick: Callback,
    private val onMoveLeft: Callback?,
    private val onMoveRight: Callback?,
    private val kind: Int,
) : Function1<androidx.compose.ui.input.key.KeyEvent, Boolean> {
    override fun invoke(event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val native = event.nativeKeyEvent
        if (native.action != KeyEvent.ACTION_DOWN) return false
        val action = when (native.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> onClick
            KeyEvent.KEYCODE_DPAD_LEFT -> onMoveLeft
            KeyEvent.KEYCODE_DPAD_RIGHT -> onMoveRight
            else -> null
        } ?: return false
        action.invoke()
        return true
    }
}

/** Moves the focus to a control of the progress row. */
class FocusMoveAction(private val target: FocusHandle, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        target.requestFocus()
        return Unit
    }
}

/** Touch seeking on the progress track: kind 0 seeks where it is tapped, kind 1 follows a drag. */
class SeekGesture(
    private val onInteraction: Callback?,
    private val duration: Long,
    private val onSeek: Function1<Any?, Any?>,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        fun seekTo(x: Float) {
            if (size.width <= 0) return
            onInteraction?.invoke()
            onSeek.invoke(((x / size.width).coerceIn(0f, 1f) * duration).toLong())
        }
        if (kind == 0) {
            detectTapGestures { seekTo(it.x) }
        } else {
            detectHorizontalDragGestures { change, _ -> seekTo(change.position.x) }
        }
    }
}

// ---- The restart lambdas: each re-runs its composable with the arguments it was called with.

class ProgramInfoRestart(private val changed: Int, private val kind: Int, private val episode: EpisodeInfo) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.ProgramInfoPanel(episode, p21.of(composer), changedOnce(changed))
        return Unit
    }
}

class HeaderRestart(
    private val data: Any,
    private val now: Date,
    private val timeFormat: SimpleDateFormat,
    private val dayFormat: SimpleDateFormat,
    private val showActions: Boolean,
    private val onInfoClick: Callback,
    private val onSettingsClick: Callback,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = p21.of(composer)
        if (kind == 0) {
            PlayerContentKt.ProgramHeader(data as EpisodeInfo, now, timeFormat, dayFormat, showActions, onInfoClick, onSettingsClick, c, changedOnce(changed))
        } else {
            PlayerContentKt.VodHeader(data as ContentDetails, now, timeFormat, dayFormat, showActions, onInfoClick, onSettingsClick, c, changedOnce(changed))
        }
        return Unit
    }
}

class VodInfoRestart(private val details: ContentDetails, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.VodInfoPanel(details, p21.of(composer), changedOnce(changed))
        return Unit
    }
}

class ControlButtonRestart(
    private val icon: ImageVector,
    private val label: String,
    private val onClick: Callback,
    private val focusHandle: FocusHandle?,
    private val large: Boolean,
    private val onMoveLeft: Callback?,
    private val onMoveRight: Callback?,
    private val onFocusEvent: Function1<*, *>?,
    private val onInteraction: Callback?,
    private val modifier: UiModifier?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.PlayerControlButton(
            icon, label, onClick, focusHandle, large, onMoveLeft, onMoveRight, onFocusEvent, onInteraction, modifier,
            p21.of(composer), changedOnce(changed), v69.D(changed1), defaults,
        )
        return Unit
    }
}

class PlaybackProgressRestart(
    private val position: Long,
    private val duration: Long,
    private val playing: Boolean,
    private val onSeek: Function1<*, *>,
    private val onPlayPause: Callback,
    private val onRewind: Callback,
    private val onForward: Callback,
    private val rewindFocus: FocusHandle,
    private val playFocus: FocusHandle,
    private val forwardFocus: FocusHandle,
    private val onFocusEvent: Function1<*, *>?,
    private val onInteraction: Callback?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.PlaybackProgress(
            position, duration, playing, onSeek, onPlayPause, onRewind, onForward, rewindFocus, playFocus, forwardFocus,
            onFocusEvent, onInteraction, p21.of(composer), changedOnce(changed),
        )
        return Unit
    }
}

class IconTextRestart(private val icon: ImageVector, private val text: String, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.InfoChip(icon, text, p21.of(composer), changedOnce(changed))
        return Unit
    }
}

class TextClickRestart(private val text: String, private val onClick: Callback, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.CloseChip(text, onClick, p21.of(composer), changedOnce(changed))
        return Unit
    }
}

class PanelRestart(
    private val state: PanelState?,
    private val visible: Boolean,
    private val modifier: UiModifier?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.AnimatedPanel(state, visible, modifier, p21.of(composer), changedOnce(changed))
        return Unit
    }
}

class OverlayRestart(
    private val state: PanelState?,
    private val position: Long,
    private val duration: Long,
    private val playing: Boolean,
    private val refreshRate: VideoSizeState?,
    private val visible: Boolean,
    private val onSeek: Function1<*, *>,
    private val onPlayPause: Callback,
    private val onRewind: Callback,
    private val onForward: Callback,
    private val headerTitle: String?,
    private val headerSubtitle: String?,
    private val videoFocus: FocusHandle,
    private val onVideoKeyEvent: Function1<*, *>?,
    private val onShowInfo: Callback,
    private val onShowSettings: Callback,
    private val onLoadVod: Callback,
    private val onBackKey: Callback,
    private val modifier: UiModifier?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.PlayerOverlay(
            state, position, duration, playing, refreshRate, visible, onSeek, onPlayPause, onRewind, onForward,
            headerTitle, headerSubtitle, videoFocus, onVideoKeyEvent, onShowInfo, onShowSettings, onLoadVod, onBackKey,
            modifier, p21.of(composer), changedOnce(changed),
        )
        return Unit
    }
}

class ActionButtonRestart(
    private val changed: Int,
    private val kind: Int,
    private val icon: ImageVector,
    private val text: String,
    private val onClick: Callback,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerContentKt.ActionButton(icon, text, onClick, p21.of(composer), changedOnce(changed))
        return Unit
    }
}
