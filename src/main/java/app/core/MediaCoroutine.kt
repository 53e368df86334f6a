/*
 * Runs content searches for the search view model and dispatches two suspend actions for other
 * view models. search first emits a Loading state, then results from the local search repository,
 * filtered by source and category. For queries of three or more characters it then asks
 * fetchRemoteResults to refresh the sources, filters again and emits the merged lists. The three
 * private filters share one rule set and differ only in content type and element class.
 * MediaCoroutine is a suspend lambda whose integer kind picks which view model call it runs.
 */
package app.core

import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request
import app.core.ContentType3 as ContentType2
import app.core.ChannelListViewModel as LiveTvViewModel

/**
 * Keeps only channels whose sourceId is in p.sourceIds, then applies the category rule. Category
 * "default" keeps every source match. A non-default category with no categoryIds yields an empty
 * list. Otherwise only channels whose categoryId is listed survive. For example, category "sports"
 * with categoryIds {4} keeps just channels in category 4, while "sports" with empty categoryIds
 * returns nothing.
 */
private suspend fun SearchViewModel2.filterChannels(p: SearchParams): List<Channel2> {
    // first() takes only the repository flow's first emission, so later updates to that flow are
    // not seen by this call.
    val all = searchRepo.searchContent(p.query, ContentType2.LIVE_TV).first().filterIsInstance<Channel2>()
    val sourceFiltered = all.filter { it.sourceId in p.sourceIds }
    return when {
        p.category == "default" || p.categoryIds.isEmpty() -> {
            if (p.category != "default") emptyList() else sourceFiltered
        }
        else -> sourceFiltered.filter { it.categoryId in p.categoryIds }
    }
}

/**
 * Same source and category rule as filterChannels, applied to movie results.
 */
private suspend fun SearchViewModel2.filterMovies(p: SearchParams): List<Movie2> {
    val all = searchRepo.searchContent(p.query, ContentType2.MOVIES).first().filterIsInstance<Movie2>()
    val sourceFiltered = all.filter { it.sourceId in p.sourceIds }
    return when {
        p.category == "default" || p.categoryIds.isEmpty() -> {
            if (p.category != "default") emptyList() else sourceFiltered
        }
        else -> sourceFiltered.filter { it.categoryId in p.categoryIds }
    }
}

/**
 * Same rule again, applied to series results.
 */
private suspend fun SearchViewModel2.filterSeries(p: SearchParams): List<SeriesInfo2> {
    val all = searchRepo.searchContent(p.query, ContentType2.SERIES).first().filterIsInstance<SeriesInfo2>()
    val sourceFiltered = all.filter { it.sourceId in p.sourceIds }
    return when {
        p.category == "default" || p.categoryIds.isEmpty() -> {
            if (p.category != "default") emptyList() else sourceFiltered
        }
        else -> sourceFiltered.filter { it.categoryId in p.categoryIds }
    }
}

// Emits local results first, then merges in results refreshed from the sources.
fun SearchViewModel2.search(p: SearchParams): Flow<SearchState> = flow {
    // Loading is the first emission on every path, before any repository query runs.
    emit(SearchState.Loading)
    when (p.type) {
        SearchType.ALL -> {
            // The three filters run one after another, and each queries the repository separately.
            val initial = SearchResults(filterChannels(p), filterMovies(p), filterSeries(p))
            if (initial.isEmpty()) {
                emit(SearchState.Empty(NoResults.All(p.query)))
            } else {
                emit(SearchState.Results(initial))
            }
            // Queries shorter than three characters skip the refresh
            if (p.query.length < 3) return@flow
            // When the refresh reports false, the flow ends and the local Results or Empty state
            // stays the last one collected.
            if (!fetchRemoteResults(p.sourceIds, p.query, p.type)) return@flow
            // The filters run again after the refresh, so the repository's updated content is read
            // with the same source and category rules.
            val channels = filterChannels(p)
            val movies = filterMovies(p)
            val series = filterSeries(p)
            // Empty is emitted here even if the earlier emission held results, so the refreshed
            // outcome replaces the local one.
            if (channels.isEmpty() && movies.isEmpty() && series.isEmpty()) {
                emit(SearchState.Empty(NoResults.All(p.query)))
            } else {
                val merged = SearchResults(
                    SearchViewModel2.mergeResults(initial.channels, channels) { it.id },
                    SearchViewModel2.mergeResults(initial.movies, movies) { it.id },
                    SearchViewModel2.mergeResults(initial.series, series) { it.id }
                )
                // Emitting only on change keeps collectors from receiving an identical Results
                // state twice.
                if (merged != initial) emit(SearchState.Results(merged))
            }
        }
        SearchType.LIVE_TV -> {
            val initial = SearchResults(channels = filterChannels(p))
            if (initial.isEmpty()) {
                emit(SearchState.Empty(NoResults.Channels(p.query)))
            } else {
                emit(SearchState.Results(initial))
            }
            if (p.query.length < 3) return@flow
            if (!fetchRemoteResults(p.sourceIds, p.query, p.type)) return@flow
            val channels = filterChannels(p)
            // As in the ALL branch, an empty refreshed list emits Empty even after a non-empty
            // first emission, and the flow stops without merging.
            if (channels.isEmpty()) {
                emit(SearchState.Empty(NoResults.Channels(p.query)))
                return@flow
            }
            val merged = SearchResults(channels = SearchViewModel2.mergeResults(initial.channels, channels) { it.id })
            if (merged != initial) emit(SearchState.Results(merged))
        }
        SearchType.MOVIES -> {
            val initial = SearchResults(movies = filterMovies(p))
            if (initial.isEmpty()) {
                emit(SearchState.Empty(NoResults.Movies(p.query)))
            } else {
                emit(SearchState.Results(initial))
            }
            if (p.query.length < 3) return@flow
            if (!fetchRemoteResults(p.sourceIds, p.query, p.type)) return@flow
            val movies = filterMovies(p)
            if (movies.isEmpty()) {
                emit(SearchState.Empty(NoResults.Movies(p.query)))
                return@flow
            }
            val merged = SearchResults(movies = SearchViewModel2.mergeResults(initial.movies, movies) { it.id })
            if (merged != initial) emit(SearchState.Results(merged))
        }
        SearchType.SERIES -> {
            val initial = SearchResults(series = filterSeries(p))
            if (initial.isEmpty()) {
                emit(SearchState.Empty(NoResults.Series(p.query)))
            } else {
                emit(SearchState.Results(initial))
            }
            if (p.query.length < 3) return@flow
            if (!fetchRemoteResults(p.sourceIds, p.query, p.type)) return@flow
            val series = filterSeries(p)
            if (series.isEmpty()) {
                emit(SearchState.Empty(NoResults.Series(p.query)))
                return@flow
            }
            val merged = SearchResults(series = SearchViewModel2.mergeResults(initial.series, series) { it.id })
            if (merged != initial) emit(SearchState.Results(merged))
        }
    }
}

/**
 * The coroutine bodies the Java callers launch (kind 1: PinEntryHandler's PIN unlock of the live TV
 * list, with the result callback; kind 7: ViewModelCallback2's episode pick in the player). Runs the
 * view model's own unlockWithPin or playEpisode.
 */
class MediaCoroutine(
    private val viewModel: Any?,
    private val argument: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Passes a null callback, which suits the kinds other than 1, whose call takes no callback.
     */
    constructor(viewModel: Any?, argument: Any?, completion: Any?, kind: Int) : this(viewModel, argument, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Kind 1 casts the view model and callback and runs unlockWithPin with the string
        // argument. Every other kind treats the view model as a PlayerViewModel and plays the
        // episode given by argument. The casts throw ClassCastException when the objects passed in
        // do not match the kind.
        when (kind) {
            1 -> (viewModel as LiveTvViewModel).unlockWithPin(argument as String, callback as (String) -> Unit)
            else -> (viewModel as PlayerViewModel).playEpisode(argument as String)
        }
    }
}
