package app.core

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.cyritix.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pieces HomeScreen (HomeScreenKt.java) builds: its derived states, sidebar actions, focus
// effects, the empty-state card, and the home content itself.

/** A row flag: its collected value is true, or a list that is not empty. */
private fun isOn(value: Any?): Boolean = when (value) {
    is Boolean -> value
    is Collection<*> -> value.isNotEmpty()
    else -> false
}

private fun valueOf(state: Any?): Any? = (state as State<*>).value

@Suppress("UNCHECKED_CAST")
private fun setState(state: Any?, value: Any?) {
    (state as MutableState<Any?>).value = value
}

/** Runs body as the suspend block a LaunchedEffect or launch hands its scope and continuation. */
@Suppress("UNCHECKED_CAST")
private fun runSuspend(scope: Any?, completion: Any?, body: suspend CoroutineScope.() -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)

/** Asks for focus after the next frame; a requester that no node holds yet is left alone. */
private suspend fun focusAfterFrame(requester: FocusRequester): Boolean {
    withFrameNanos { }
    return runCatching { requester.requestFocus() }.isSuccess
}

/** The derived flag of one collected row (index 0 expanded, 1 offline, 2 searching, 3 refreshing, 4 enabled). */
class StateFlowCollector(private val state: Any?, private val index: Int) : Callback {
    override fun invoke(): Any? = isOn(valueOf(state))
}

/** Kind 24: the content row has items (derived state). Kind 25: opens the sidebar. */
class ItemClickLambda(private val state: Any?, private val kind: Int) : Callback {
    override fun invoke(): Any? = when (kind) {
        24 -> (valueOf(state) as? ContentStateSuccess)?.items?.isNotEmpty() == true
        25 -> setState(state, true)
        else -> throw IllegalStateException()
    }
}

/** The home screen has something to show: a first movie, or any row flag. */
class ContentAvailability(
    private val firstMovie: Any?,
    private vararg val flags: Any?,
) : Callback {
    override fun invoke(): Any? = firstMovie != null || flags.any { isOn(valueOf(it)) }
}

/** Mode 0 toggles the sidebar, mode 1 opens it; an opened sidebar takes the focus. */
class HomeSidebarActions(
    private val scope: CoroutineScope,
    private val expandedState: Any?,
    private val sidebarFocus: FocusRequester,
    private val mode: Int,
) : Callback {
    override fun invoke(): Any? {
        val open = if (mode == 0) !(valueOf(expandedState) as Boolean) else true
        setState(expandedState, open)
        if (open) scope.launch { focusAfterFrame(sidebarFocus) }
        return Unit
    }
}

/** Kind 2: the sidebar asks to close (after an item was picked, or Back). */
class SidebarStateToggle(private val openState: Any?, private val expandedState: Any?, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        if (kind != 2) throw IllegalStateException()
        setState(expandedState, false)
        setState(openState, false)
        return Unit
    }
}

/** The sidebar's items (by id) to the navigation actions of the home route. */
class HomeSidebarNavigator(
    private val search: Any?,
    private val watchlist: Any?,
    private val live: Any?,
    private val movies: Any?,
    private val series: Any?,
    private val settings: Any?,
    private val profiles: Any?,
    private val exit: Any?,
    private val kind: Int,
) : Callback1, ex2 {
    override fun invoke(route: Any?): Any? {
        val action = when (route) {
            "search" -> search
            "watchlist" -> watchlist
            "channels" -> live
            "movies" -> movies
            "series" -> series
            "settings" -> settings
            "profiles_switch" -> profiles
            "exit_app" -> exit
            else -> null
        }
        (action as Function0<*>?)?.invoke()
        return Unit
    }
}

/** Back closes the open sidebar. */
class HomeKeyHandler(private val expandedState: Any?, private val expanded: Boolean) : Callback1, ex2 {
    override fun invoke(event: Any?): Any? {
        val key = (event as KeyEvent).nativeKeyEvent
        if (expanded && key.action == NativeKeyEvent.ACTION_DOWN && key.keyCode == NativeKeyEvent.KEYCODE_BACK) {
            setState(expandedState, false)
            return true
        }
        return false
    }
}

/**
 * The first focus of the home screen, once: the first movie's row, else the first row that has
 * items (expanded, searching, refreshing, enabled), else the content.
 */
class HomeFocusEffect(
    private val firstMovie: Any?,
    private val pendingFocusState: Any?,
    private val contentFocus: FocusRequester,
    private val expanded: Any?,
    private val expandedFocus: FocusRequester,
    private val searching: Any?,
    private val searchingFocus: FocusRequester,
    private val refreshing: Any?,
    private val refreshingFocus: FocusRequester,
    private val enabled: Any?,
    private val enabledFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Callback2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runSuspend(scope, completion) {
        if (valueOf(pendingFocusState) == true) return@runSuspend
        val target = when {
            firstMovie != null -> contentFocus
            isOn(valueOf(expanded)) -> expandedFocus
            isOn(valueOf(searching)) -> searchingFocus
            isOn(valueOf(refreshing)) -> refreshingFocus
            isOn(valueOf(enabled)) -> enabledFocus
            else -> contentFocus
        }
        if (focusAfterFrame(target)) setState(pendingFocusState, true)
    }
}

/** Kind 1: the sidebar takes the focus when it opens. */
class FocusEffects(
    private val expanded: Boolean,
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : Callback2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runSuspend(scope, completion) {
        if (expanded) focusAfterFrame(requester)
    }
}

/** Kind 0: the requester (the empty state's card) takes the focus. */
class FocusRequestEffect(
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : Callback2, Action2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runSuspend(scope, completion) {
        focusAfterFrame(requester)
    }
}

/** Kind 24: keeps whether the card has the focus. */
class FocusChangeLambda(private val state: Any?, private val kind: Int) : Callback1, ex2 {
    override fun invoke(focusState: Any?): Any? {
        setState(state, (focusState as FocusState).isFocused)
        return Unit
    }
}

/** Kind 13: moving towards the sidebar's side (left, right in RTL) goes to the sidebar. */
class FocusPropertiesLambda(private val kind: Int, private val layoutDirection: Any?, private val sidebarFocus: FocusRequester) : Callback1, ex2 {
    override fun invoke(properties: Any?): Any? {
        val props = properties as FocusProperties
        if (layoutDirection == LayoutDirection.Rtl) props.right = sidebarFocus.requester else props.left = sidebarFocus.requester
        return Unit
    }
}

object HomeIcons {
    private val screenIcon: VectorImage by lazy {
        val nodes = PathBuilder().apply {
            moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 17f); lineTo(3f, 17f); close()
            moveTo(8f, 19f); lineTo(16f, 19f); lineTo(16f, 21f); lineTo(8f, 21f); close()
        }.nodes
        VectorImage(ImageVector.Builder("Home.EmptyState", 24.dp, 24.dp, 24f, 24f).addPath(nodes, fill = SolidColor(Color.Black)).build())
    }

    /** The empty state's icon: a screen. */
    @JvmStatic
    fun getEmptyStateIcon(): VectorImage = screenIcon
}

/** A card's container and content colours (packed Compose colours). */
class CardColorSet(@JvmField val containerColor: Long, @JvmField val contentColor: Long)

object CardColorDefaults {
    @JvmField
    val contentPadding = PaddingValues2(16f, 12f, 16f, 12f)

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Any?, changed: Int): CardColorSet = CardColorSet(containerColor, contentColor)
}

private fun colorOf(value: Long): Color = Color(value.toULong())

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedContent(content: Any?): T = content as T

object CardComposable {
    /** A clickable Material card; defaults bit 4: enabled. */
    @JvmStatic
    fun ItemCard(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: CardColorSet, elevation: Any?, border: Any?,
        interactionSource: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        // Compose's lambdas answer Kotlin's checked cast with the arity of their first function
        // interface (2), so the content is taken unchecked.
        val body: @Composable ColumnScope.() -> Unit = uncheckedContent(content)
        AppHelpers.compose(composer) {
            Card(
                onClick = { (onClick as Function0<*>).invoke() },
                modifier = p21.real(modifier) as? Modifier ?: Modifier,
                enabled = defaults and 4 != 0 || enabled,
                shape = p21.real(shape) as? Shape ?: CardDefaults.shape,
                colors = CardDefaults.cardColors(containerColor = colorOf(colors.containerColor), contentColor = colorOf(colors.contentColor)),
                content = body,
            )
        }
    }
}

object HomeScreenSingletons {
    /** The empty state card's label: it opens the settings, where a source is added. */
    @JvmField
    val cardContent: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.sidebar_settings), Modifier.padding(horizontal = 24.dp, vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * The home screen's content: buttons to the sections and rows of the view model (continue
 * watching, live channels, movies, series, watch list, categories). Slot 14 opens the menu (the
 * sidebar, or the drawer on a phone).
 */
object HomeContentKt {
    @JvmStatic
    fun HomeContent(
        openLive: Any?, openMovies: Any?, openCategory: Any?, openSeries: Any?, openSearch: Any?, openWatchlist: Any?,
        openSettings: Any?, openProfiles: Any?, openExit: Any?, playChannel: Any?, openMovie: Any?, playMovie: Any?,
        openSeriesDetail: Any?, playEpisode: Any?, openMenu: Any?, sidebarExpanded: Boolean, modifier: Any?,
        viewModel: HomeViewModel, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        val actions = HomeActions(openLive, openMovies, openCategory, openSeries, openSearch, openWatchlist, openMenu, playChannel, openMovie, openSeriesDetail, playMovie, playEpisode)
        AppHelpers.compose(composer) {
            HomeRows(actions, p21.real(modifier) as? Modifier ?: Modifier, viewModel)
        }
    }
}

private class HomeActions(
    val openLive: Any?, val openMovies: Any?, val openCategory: Any?, val openSeries: Any?, val openSearch: Any?,
    val openWatchlist: Any?, val openMenu: Any?, val playChannel: Any?, val openMovie: Any?, val openSeriesDetail: Any?,
    val playMovie: Any?, val playEpisode: Any?,
) {
    fun run(action: Any?) {
        (action as Function0<*>?)?.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    fun run(action: Any?, id: String) {
        (action as Function1<Any?, Any?>?)?.invoke(id)
    }

    /** A movie opens its detail, a series its detail, a channel plays. */
    fun open(item: Any?) {
        when (item) {
            is Movie -> run(openMovie, item.id)
            is SeriesInfo2 -> run(openSeriesDetail, item.id)
            is Channel -> run(playChannel, item.id)
            is CategoryCount -> run(openCategory, item.category.categoryId)
        }
    }

    /** A continue-watching entry plays on: a movie, or an episode. */
    fun play(item: Any?) {
        when (item) {
            is Movie -> run(playMovie, item.id)
            is Episode -> run(playEpisode, item.id)
        }
    }
}

private fun titleOf(item: Any?): String = when (item) {
    is Movie -> item.name
    is SeriesInfo2 -> item.name
    is Channel -> item.name
    is Episode -> item.getFullTitle()
    is CategoryCount -> "${item.category.name} (${item.count})"
    else -> item.toString()
}

private fun itemsOf(state: Any?): List<Any?> = when (state) {
    is MovieRowLoaded -> state.items
    is SeriesRowLoaded -> state.items
    is ChannelRowLoaded -> state.items
    is WatchListRowLoaded -> state.items
    is ContinueRowLoaded -> state.items
    is FilterRowLoaded -> state.filter.items
    else -> emptyList()
}

@Composable
private fun HomeRows(actions: HomeActions, modifier: Modifier, vm: HomeViewModel) {
    val palette = ThemeLocals.colors.current as? ActionHandler
    val background = palette?.let { colorOf(it.background) } ?: MaterialTheme.colorScheme.background
    val text = palette?.let { colorOf(it.textPrimary) } ?: MaterialTheme.colorScheme.onBackground
    val continueWatching by vm.continueWatchingState.collectAsState()
    val channels by vm.channelsState.collectAsState()
    val movies by vm.moviesState.collectAsState()
    val series by vm.seriesState.collectAsState()
    val watchList by vm.watchListState.collectAsState()
    val categories by vm.filterState.collectAsState()
    val rows = listOf(
        Triple("Continue watching", itemsOf(continueWatching), actions::play),
        Triple(stringResource(R.string.home_live_tv), itemsOf(channels), actions::open),
        Triple(stringResource(R.string.sidebar_movies), itemsOf(movies), actions::open),
        Triple(stringResource(R.string.sidebar_series), itemsOf(series), actions::open),
        Triple(stringResource(R.string.sidebar_watchlist), itemsOf(watchList), actions::open),
        Triple("Categories", itemsOf(categories), actions::open),
    ).filter { it.second.isNotEmpty() }
    // Towards the sidebar's side, a move that finds nothing further in the rows opens the sidebar.
    val focusManager = LocalFocusManager.current
    val towardsMenu = if (LocalLayoutDirection.current == LayoutDirection.Rtl) Key.DirectionRight else Key.DirectionLeft
    LazyColumn(
        modifier.fillMaxSize().background(background).onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown || event.key != towardsMenu) return@onKeyEvent false
            if (!focusManager.moveFocus(if (towardsMenu == Key.DirectionLeft) FocusDirection.Left else FocusDirection.Right)) {
                actions.run(actions.openMenu)
            }
            true
        },
        contentPadding = PaddingValues(start = HomeScreenKt.ContentSpacing.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                item { HomeButton("Menu") { actions.run(actions.openMenu) } }
                item { HomeButton(stringResource(R.string.sidebar_live)) { actions.run(actions.openLive) } }
                item { HomeButton(stringResource(R.string.sidebar_movies)) { actions.run(actions.openMovies) } }
                item { HomeButton(stringResource(R.string.sidebar_series)) { actions.run(actions.openSeries) } }
                item { HomeButton(stringResource(R.string.sidebar_search)) { actions.run(actions.openSearch) } }
                item { HomeButton(stringResource(R.string.sidebar_watchlist)) { actions.run(actions.openWatchlist) } }
            }
        }
        items(rows) { (title, entries, onClick) ->
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, color = text, style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(entries) { entry ->
                        Card(onClick = { onClick(entry) }, modifier = Modifier.width(180.dp).height(96.dp)) {
                            Text(
                                titleOf(entry), Modifier.padding(12.dp), maxLines = 3, overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun HomeButton(label: String, onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors()) { Text(label) }
}
