package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyritix.player.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The bodies of MediaUtils' two route screens (the watch list and a series' episodes) and the
// small lambdas those screens remember.

object DetailContents {
    /** The series' seasons and episodes (SeriesEpisodesView); a click hands the episode id to onEpisodeClick. */
    @JvmStatic
    fun EpisodeContent(onNavigateBack: Any?, onEpisodeClick: Any?, viewModel: SeriesDetailViewModel, modifier: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        AppHelpers.compose(composer) {
            SeriesEpisodes(viewModel, onNavigateBack as Function0<Any?>, onEpisodeClick as Function1<Any?, Any?>)
        }
    }

    /** The active profile's watch list; a movie goes to onMovieClick, a series to onSeriesClick (by content id). */
    @JvmStatic
    fun MoviesContent(viewModel: WatchListViewModel, onMovieClick: Any?, onSeriesClick: Any?, onOpenMenu: Any?, modifier: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        AppHelpers.compose(composer) {
            WatchList(viewModel, onMovieClick as Function1<Any?, Any?>, onSeriesClick as Function1<Any?, Any?>, onOpenMenu as Function0<Any?>?)
        }
    }
}

@Composable
private fun WatchList(viewModel: WatchListViewModel, onMovie: (Any?) -> Any?, onSeries: (Any?) -> Any?, onOpenMenu: (() -> Any?)?) {
    val state by viewModel.watchListItems.collectAsState()
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The side towards the sidebar (left, right in RTL) opens it, as on the home screen.
    val menuKey = Modifier.onPreviewKeyEvent { event ->
        val towardsMenu = if (rtl) Key.DirectionRight else Key.DirectionLeft
        if (onOpenMenu != null && event.type == KeyEventType.KeyDown && event.key == towardsMenu) {
            onOpenMenu()
            true
        } else {
            false
        }
    }
    Column(Modifier.fillMaxSize().background(Color(0xFF0A1929)).then(menuKey).padding(32.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.section_my_watch_list), style = MaterialTheme.typography.headlineMedium, color = Color.White)
        if (onOpenMenu != null) {
            Text(stringResource(if (rtl) R.string.hint_open_menu_rtl else R.string.hint_open_menu), color = Color(0xFFB0BEC5))
        }
        val items = (state as? WatchListUiState.Success)?.items?.filterIsInstance<WatchListRecord>()
        when {
            items == null -> CircularProgressIndicator()
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(items, key = { it.id }) { record ->
                    val series = record.contentType.equals(WatchListRequest.SERIES.name, ignoreCase = true)
                    OutlinedButton(onClick = { if (series) onSeries(record.contentId) else onMovie(record.contentId) }) {
                        Text(record.title ?: record.contentId, color = Color.White)
                    }
                }
            }
        }
    }
}

/** Kind 2: once the watch list's sidebar is open (state true), its first item takes the focus. */
class ScrollLambda(
    private val requester: FocusRequester,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (kind != 2) throw IllegalStateException()
        val body: suspend CoroutineScope.() -> Unit = {
            if ((state as State<*>).value == true) {
                withFrameNanos { }
                runCatching { requester.requestFocus() }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}

/** Kind 1: closes the episodes screen's PIN dialog; the episode that waited for it is dropped. */
class EpisodeActionLambda(private val viewModel: SeriesDetailViewModel, private val pending: Any?, private val kind: Int) : VoidAction, Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind != 1) throw IllegalStateException()
        viewModel.pinDialogVisible.value = false
        viewModel.pinError.value = false
        (pending as MutableState<Any?>).value = null
        return Unit
    }
}
