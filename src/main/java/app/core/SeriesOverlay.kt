package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The Compose layer SeriesFragment stacks over its series grid (the first commit calls it but does
 * not hold it): while the voice search is active it dims the grid and shows the spoken query, a
 * progress indicator while the search runs, and the matches; choosing one opens it through the view
 * model (onSearchMatch), Back closes the search (resetSearch). While no search is active it draws
 * nothing, so the grid below keeps the touches and the focus.
 */

/** The series voice-search overlay of SeriesFragment. */
@Composable
fun SeriesOverlay(viewModel: SearchViewModel) {
    val active by viewModel.isSearchActive.collectAsState()
    if (!active) {
        return
    }
    val query by viewModel.searchQuery.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val results by viewModel.results.collectAsState()
    BackHandler { viewModel.resetSearch() }
    Box(Modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 560.dp).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                if (query.isBlank()) "Listening…" else "\u201C$query\u201D",
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            when {
                loading -> CircularProgressIndicator(Modifier.size(40.dp), color = Color.White)
                results.isEmpty() && query.isNotBlank() -> Text("No series found", color = Color(0xFFB8C0D0), fontSize = 16.sp)
                else -> MatchList(results) { viewModel.onSearchMatch(it) }
            }
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = { viewModel.resetSearch() },
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2A2F3A), contentColor = Color.White),
            ) { Text("Close") }
        }
    }
}

/** The matches, best first as the view model lists them; the first takes the focus. */
@Composable
internal fun MatchList(results: List<MatchItem>, onChoose: (MatchItem) -> Unit) {
    if (results.isEmpty()) {
        return
    }
    val focus = remember { FocusRequester() }
    LazyColumn(Modifier.fillMaxWidth().height(320.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(results) { index, match ->
            val entity = match.item as? SeriesEntity
            val label = when {
                entity == null -> match.item.toString()
                entity.year != null -> "${entity.name} (${entity.year})"
                else -> entity.name
            }
            Button(
                onClick = { onChoose(match) },
                modifier = (if (index == 0) Modifier.focusRequester(focus) else Modifier).fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF3D8BFF), contentColor = Color.White),
            ) { Text(label) }
        }
    }
    LaunchedEffect(results) { runCatching { focus.requestFocus() } }
}
