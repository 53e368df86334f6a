package app.core

import com.cyritix.feature.movies.detail.MovieDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The movie detail's collections that MovieDetailCollector tag 3 launches: kind 0 the detail state
 * (tag 0), 1 the cast (tag 1), 2 the related films (tag 2), 3 the watch-list flag, which shows the
 * loaded film again with it (tag 0 reads the flag when it shows the film).
 */
class MovieDetailFetchJob(private val fragment: MovieDetailFragment, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.uiState.collectLatest { MovieDetailCollector(fragment, null, 0).invoke(it, null) }
            1 -> viewModel.castState.collectLatest { MovieDetailCollector(fragment, null, 1).invoke(it, null) }
            2 -> viewModel.relatedMovies.collectLatest { MovieDetailCollector(fragment, null, 2).invoke(it, null) }
            else -> viewModel.isInWatchList.collectLatest { MovieDetailCollector(fragment, null, 0).invoke(viewModel.uiState.value, null) }
        }
    }
}
