package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first

/**
 * The voice search's results panel, VoiceSearchContent (variant 0 channels, 1 films, any other
 * series), over the screen: its first row (else the panel) takes the focus, a row's click hands
 * its result to onItemClick, Back dismisses, and the focus goes back where it was when it goes.
 */
object VoiceSearchPanel {
    /** The Java screens' form: the panel while [show]. */
    @JvmStatic
    fun show(show: Boolean, variant: Int, query: String?, results: List<*>?, onItemClick: ex2, onDismiss: Callback, composer: Any?, changed: Int) {
        AppHelpers.compose(composer) {
            if (show) Panel(variant, query.orEmpty(), results.orEmpty(), onItemClick, onDismiss)
        }
    }

    @Composable
    fun Panel(variant: Int, query: String, results: List<*>, onItemClick: ex2, onDismiss: Callback) {
        val view = LocalView.current
        val listState = rememberLazyListState()
        val highlights = remember(results) { results.map { FocusRequester() } }
        val panelFocus = remember { FocusRequester() }
        val colors = ThemeLocals.colors.current as ActionHandler
        BackHandler { onDismiss.invoke() }
        DisposableEffect(Unit) {
            val before = view.rootView.findFocus()
            onDispose { before?.requestFocus() }
        }
        LaunchedEffect(highlights) {
            // The list composes its rows as it is laid out: the first one takes the focus then.
            if (highlights.isNotEmpty()) snapshotFlow { listState.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it } else withFrameNanos { }
            (highlights.firstOrNull() ?: panelFocus).requestFocus()
        }
        Box(Modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
            Box(Modifier.widthIn(max = 560.dp).background(Color(colors.e.toULong()), RoundedCornerShape(16.dp)).focusRequester(panelFocus).focusable()) {
                VoiceSearchContent(results, c24(listState), onItemClick, highlights, query, colors, onDismiss, variant)
                    .invoke(p21.of(currentComposer), 0)
            }
        }
    }
}
