package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/*
 * The player's voice search results: the first commit's VoiceSearchContent in its channel
 * form (variant 0) over the player while PlayerViewModel.voiceResultsVisible, in PlayerDialogs' action
 * container. A row hands its VoiceMatch to ViewModelCallback2 kind 1 (onVoiceMatch switches to the
 * channel); Back clears the results.
 */

/** The matched channels while the view model shows them; [onClosed] runs when they go (the player takes the keys back). */
@Composable
fun PlayerVoicePanel(vm: PlayerViewModel, onClosed: () -> Unit) {
    val visible by vm.voiceResultsVisible.collectAsState()
    LaunchedEffect(visible) { if (!visible) onClosed() }
    if (!visible) return
    val results by vm.voiceResults.collectAsState()
    val query by vm.voiceText.collectAsState()
    val palette = ColorPalettes.paletteProvider.local.current as ActionHandler
    val listState = rememberLazyListState()
    val rows = remember(results) { results.map { js2() } }
    val choose = remember(vm) { ViewModelCallback2(vm, 1) }
    val close = remember(vm) { Callback { vm.clearVoiceState(); kotlin.Unit } }
    val body = VoiceSearchContent(results, c24(listState), choose, rows, query, palette, close, 0)
    val content = ComposableLambdaFactory.K(-1280469882, { composer: Any?, _: Any? ->
        AppHelpers.compose(composer) {
            Box(Modifier.width(560.dp).background(Color(palette.surface.toULong()), RoundedCornerShape(12.dp))) {
                body.invoke(p21.of(currentComposer), 6)
            }
        }
        kotlin.Unit
    }, p21.of(currentComposer))
    PlayerDialogs.ActionContainer(close, content, p21.of(currentComposer), 0)
    // The list composes its rows when it is laid out: the first match takes the focus after that.
    var placed by remember { mutableStateOf(false) }
    Box(Modifier.onGloballyPositioned { placed = true })
    LaunchedEffect(placed, rows) { if (placed) rows.firstOrNull()?.let { runCatching { it.requestFocus() } } }
}
