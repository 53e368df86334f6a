package app.core

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView
import com.cyritix.player.R

/**
 * The episodes route's body: the first commit's SeriesEpisodesView over SeriesDetailViewModel. The
 * seasons list holds the seasons of the fetched episodes; choosing one shows its episodes (the first
 * season until one is chosen), and choosing an episode hands its id to [onEpisode] (which plays it).
 * The first season's row takes the focus once the seasons are in.
 */
@Composable
internal fun SeriesEpisodes(viewModel: SeriesDetailViewModel, onBack: () -> Any?, onEpisode: (Any?) -> Any?) {
    val state by viewModel.uiState.collectAsState()
    var chosenSeason by remember { mutableStateOf<Int?>(null) }
    // Set once the first season's row has taken the focus.
    val focusTaken = remember { BooleanArray(1) }
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    BackHandler { onBack() }
    AndroidView(
        factory = { context ->
            SeriesEpisodesView(context).apply {
                val scale = context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).getFloat("ui_scale", 1.0f)
                applyTheme(episodesColors(context), rtl, scale, true)
                setOnBack { onBack() }
                setOnRetry { viewModel.loadSeriesDetail() }
                setOnSeasonSelected { season -> chosenSeason = season as Int }
                setOnEpisodeClick { episode -> onEpisode((episode as Episode).id) }
                seasonsRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(row: View) {
                        if (!focusTaken[0]) {
                            focusTaken[0] = true
                            row.post { row.requestFocus() }
                        }
                    }

                    override fun onChildViewDetachedFromWindow(row: View) {}
                })
            }
        },
        update = { view ->
            val series = state.series
            val seasons = state.episodes.map { it.seasonNumber }.distinct().sorted()
            val season = chosenSeason ?: seasons.firstOrNull()
            view.seriesTitle.text = series?.name.orEmpty()
            view.seriesYear.text = series?.year?.toString().orEmpty()
            view.seriesGenre.text = series?.genre?.joinToString(", ").orEmpty()
            view.seriesSeasonCount.text = view.resources.getQuantityString(R.plurals.seasons_count, seasons.size, seasons.size)
            view.loadingIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            view.errorContainer.visibility = if (state.error != null) View.VISIBLE else View.GONE
            view.errorMessage.text = state.error.orEmpty()
            // A new choice redraws the old and the new season's rows; the list then keeps it.
            if (season != null) view.setSelectedSeason(season)
            view.setSeasons(seasons.map(::SeriesEpisodesSeasonItem), season)
            view.setEpisodes(state.episodes.filter { it.seasonNumber == season })
        },
        modifier = Modifier.fillMaxSize(),
    )
}

private fun episodesColors(context: Context) = FocusColorSpec(
    context.getColor(R.color.cyritix_primary), context.getColor(R.color.cyritix_primary_variant), context.getColor(R.color.cyritix_accent),
    context.getColor(R.color.cyritix_background), context.getColor(R.color.cyritix_surface), context.getColor(R.color.cyritix_surface_variant),
    context.getColor(R.color.cyritix_text_primary), context.getColor(R.color.cyritix_text_secondary), context.getColor(R.color.cyritix_text_tertiary),
    context.getColor(R.color.cyritix_text_on_primary), context.getColor(R.color.cyritix_warning), context.getColor(R.color.cyritix_divider),
    context.getColor(R.color.cyritix_inactive), context.getColor(R.color.cyritix_rating), context.getColor(R.color.cyritix_surface),
)
