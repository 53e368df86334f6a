package app.core

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.cyritix.feature.home.HomeFragment
import com.cyritix.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** A row entry of the home screen's continue-watching row: its title, watched percent and image. */
sealed class RowItem {
    abstract fun getTitle(): String
    abstract fun getProgress(): Int
    abstract fun getImageUrl(): String?
}

/** A movie to resume. */
class MovieRowItem(@JvmField val movie: Movie) : RowItem() {
    override fun getTitle(): String = movie.name
    override fun getProgress(): Int = movie.watchProgress?.percent() ?: 0
    override fun getImageUrl(): String? = movie.backdropUrl?.takeIf { it.isNotBlank() } ?: movie.posterUrl
}

/** An episode to resume. */
class EpisodeItem(@JvmField val episode: Episode) : RowItem() {
    override fun getTitle(): String = episode.getFullTitle()
    override fun getProgress(): Int = episode.watchProgress?.percent() ?: 0
    override fun getImageUrl(): String? = episode.thumbnailUrl
}

/** A category of the home screen's category row: its id, its number of titles and its name. */
class CategoryDisplayItem(@JvmField val id: String, @JvmField val count: Int, @JvmField val name: String)

/** A callback that does nothing. */
class StaticLambda(private val variant: Int) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * The home screen's item callbacks: 0 a channel, 1 add to the watch list, 2 a movie, 3 play a
 * movie, 4 a series, 5 a category, 6 a continue-watching entry.
 */
class HomeClickHandler(private val fragment: HomeFragment, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val navController = NavHostFragment.findNavController(fragment)
        when (variant) {
            0 -> navController.navigate(R.id.player_dest, Bundle().apply { putString("channelId", idOf(item)) })
            1 -> {
                val viewModel = fragment.getViewModel()
                val type = if (item is Series) WatchListRequest.SERIES else WatchListRequest.MOVIE
                fragment.lifecycleScope.launch {
                    viewModel.watchListRepository.toggleWatchList(viewModel.preferencesState.value, idOf(item), type)
                    viewModel.refreshTrigger.value = viewModel.refreshTrigger.value + 1
                }
            }
            2 -> navController.navigate(R.id.movie_detail_dest, Bundle().apply { putString("movieId", idOf(item)) })
            3 -> navController.navigate(R.id.player_dest, Bundle().apply { putString("movieId", idOf(item)) })
            4 -> navController.navigate(R.id.seriesDetailFragment, Bundle().apply { putString("seriesId", idOf(item)) })
            5 -> {
                val category = item as CategoryDisplayItem
                navController.navigate(R.id.category_dest, Bundle().apply {
                    putString("categoryName", category.name)
                    putString("sourceId", category.id)
                })
            }
            else -> when (item) {
                is EpisodeItem -> navController.navigate(R.id.player_dest, Bundle().apply { putString("episodeId", item.episode.id) })
                is MovieRowItem -> navController.navigate(R.id.player_dest, Bundle().apply { putString("movieId", item.movie.id) })
                else -> navController.navigate(R.id.player_dest, Bundle().apply { putString("movieId", idOf(item)) })
            }
        }
    }

    private fun idOf(item: Any?): String = when (item) {
        is Movie -> item.id
        is Episode -> item.id
        is String -> item
        null -> ""
        else -> DiffCallback.idOf(item)?.toString() ?: item.toString()
    }
}

/** Draws the home screen each time one of its rows changes. */
class HomeStateCollector(
    private val fragment: HomeFragment,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.getViewModel()
        combine(vm.channelsState, vm.moviesState, vm.seriesState, vm.filterState, vm.continueWatchingState) { _, _, _, _, _ -> Unit }
            .combine(vm.watchListState) { _, _ -> Unit }
            .collect { HomeFragment.renderState(fragment) }
    }
}
