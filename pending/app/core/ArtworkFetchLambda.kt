package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Flow transform of [LoadingScope]. Mode 0 switches to the artwork of a loaded series
 * (an empty list when it has no backdrop URL); any other mode switches to the
 * watch-list state of the emitted id.
 */
class ArtworkFetchLambda(
    private val mode: Int,
    private val scope: LoadingScope,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 requires a SeriesSuccess value; anything else throws ClassCastException.
                val backdropUrl = (value as SeriesSuccess).series.backdropUrl
                // A blank URL is treated like a missing one: one empty list is emitted and nothing
                // is fetched.
                val artwork = if (backdropUrl != null && !backdropUrl.isBlank()) {
                    (scope.contentRepository as ContentRepository).fetchArtwork(backdropUrl, 1)
                } else {
                    flowOf(emptyList<Any>())
                }
                collector.emitAll(artwork)
            }
            else -> {
                // Other modes require the profile id as a String.
                val profileId = value as String
                val contains = (scope.watchListRepository as WatchListRepository)
                    .observeContains(profileId, scope.seriesId)
                collector.emitAll(contains)
            }
        }
    }
}
