package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.delay
import app.core.ApiResult.Error as Failure
import app.core.ApiResult.Success

// Kinds of ActionCoroutine that no caller builds (the only one built is kind 6, by XtreamEpgSource),
// moved here from ActionCoroutine.kt: they read names the first commit does not declare (RequestGate,
// WorkerTask, ChunkScroller, ScrollAnimator, ...). This file stays out of the build (pending/).
class ActionCoroutineCases(
    val kind: Int,
    val number: Int,
    val first: Any?,
    val second: Any?
) {
    suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val gate = first as RequestGate
            // Only runs when no newer request has been started in the meantime
            if (gate.generation.get() == number) {
                val worker = gate.worker
                val request = second as WorkRequest
                worker.queue.submit(WorkerTask(worker, request, null, 5))
            }
            Unit
        }
        1 -> {
            val viewModel = first as ChannelListViewModel
            val value = viewModel.pendingChannelId.value
            if (viewModel.searchActive.value && value != null) {
                viewModel.favoriteGroupRepository.moveChannelInGroup(value, second as String, number)
            }
            AppLog.info("ChannelListViewModel", "Reorder confirmed - channel moved to position $number")
            Unit
        }
        2 -> {
            // Waits 50 before claiming the scroller. delay is cancellable, so cancelling during
            // the wait skips the scroll entirely.
            delay(50L)
            val scroller = second as ChunkScroller
            scroller.scroll(MutatePriority.Default) {
                // Runs as kind 3 inside the scroll block, passing this block's ScrollScope as
                // scope and number unchanged.
                ActionCoroutine(3, number, null, scroller).invoke(this)
            }
            Unit
        }
        3 -> {
            val scroller = second as ChunkScroller
            val scrollScope = scope as ScrollScope
            val step = ScrollStep(0, scrollScope, scroller)
            // A scrollSpeed of 3 gives a duration of 300.
            val duration = scroller.settings.value.scrollSpeed * 100
            val easing = scroller.settings.value.easing
            ScrollAnimator.animate(step, number, duration, easing)
            Unit
        }
        4 -> {
            val movieInfoService = second as MovieInfoService
            val translateTo = first as String
            // The outer catch covers the API call itself. The inner catch covers reading and
            // mapping the response. Both turn exceptions into Failure instead of throwing.
            try {
                AppLog.info("MovieInfoService", "Fetching movie info by TMDb ID: $number (translateTo: $translateTo)")
                val response = movieInfoService.api.getMovieByTmdbId(number, translateTo)
                try {
                    // A successful response without usable data and an HTTP 404 both yield
                    // MovieNotFoundException. Any other status yields a plain Exception carrying
                    // the code.
                    if (response.isSuccessful) {
                        val apiData = response.body()
                        if (apiData != null && apiData.isSuccess && apiData.data != null) {
                            val movieInfo = movieInfoService.toMovieInfo(apiData.data)
                            AppLog.info("MovieInfoService", "Found movie by TMDb ID: ${movieInfo.title}")
                            Success(movieInfo)
                        } else {
                            AppLog.info("MovieInfoService", "Movie not found by TMDb ID: $number")
                            MovieNotFoundException("Movie with TMDb ID '$number' not found").let {
                                Failure(it.message, it)
                            }
                        }
                    } else {
                        val s1 = response.code()
                        if (s1 == 404) {
                            AppLog.info("MovieInfoService", "Movie not found by TMDb ID (404): $number")
                            MovieNotFoundException("Movie with TMDb ID '$number' not found").let {
                                Failure(it.message, it)
                            }
                        } else {
                            AppLog.error("MovieInfoService", "Failed to fetch movie by TMDb ID: $s1")
                            Exception("Failed to fetch movie: $s1").let {
                                Failure(it.message, it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    AppLog.error("MovieInfoService", "Error fetching movie by TMDb ID", e)
                    Failure(e.message, e)
                }
            } catch (e: Exception) {
                AppLog.error("MovieInfoService", "Error fetching movie by TMDb ID", e)
                Failure(e.message, e)
            }
        }
        5 -> {
            val channelId = second as String
            val viewModel = first as PlayerViewModel
            val sourceId = viewModel.sourceIdState
            val isFavorite = viewModel.isFavoriteState
            val channelName = viewModel.channelNameState
            // Moves within the favorite group only when isFavorite is set and a channel name
            // exists. Otherwise it reorders within the source's sort order.
            val result = if (isFavorite.value && channelName.value != null) {
                viewModel.favoriteGroupRepository.moveChannelInGroup(channelName.value!!, channelId, number)
            } else {
                viewModel.channelSortOrderRepository.moveChannel(viewModel.sourceKey, channelId, number)
            }
            // The cache entry is dropped and the list reloaded only after a successful move. A
            // failed move leaves both as they were.
            if (result.isSuccess) {
                val cacheKey = PlayerViewModel.buildCacheKey(viewModel.cacheKeyPrefix.value, sourceId.value, channelName.value)
                viewModel.channelCache.remove(cacheKey)
                if (isFavorite.value) {
                    viewModel.loadSubtitleTracks(channelName.value)
                } else {
                    viewModel.loadTracks(sourceId.value, channelName.value)
                }
            }
            Unit
        }
        else -> {
            // Handles every kind not matched above. It follows the same response rules as kind 4,
            // but for series.
            val seriesService = second as SeriesInfoService
            val translateTo = first as String
            try {
                AppLog.info("SeriesInfoService", "Fetching series info by TMDb ID: $number (translateTo: $translateTo)")
                val response = seriesService.api.getSeriesByTmdbId(number, translateTo)
                try {
                    if (response.isSuccessful) {
                        val apiData = response.body()
                        if (apiData != null && apiData.isSuccess && apiData.data != null) {
                            val seriesInfo = seriesService.toSeriesInfo(apiData.data)
                            AppLog.info("SeriesInfoService", "Found series by TMDb ID: ${seriesInfo.name}")
                            Success(seriesInfo)
                        } else {
                            AppLog.info("SeriesInfoService", "Series not found by TMDb ID: $number")
                            SeriesNotFoundException("Series with TMDb ID '$number' not found").let {
                                Failure(it.message, it)
                            }
                        }
                    } else {
                        val s1 = response.code()
                        if (s1 == 404) {
                            AppLog.info("SeriesInfoService", "Series not found by TMDb ID (404): $number")
                            SeriesNotFoundException("Series with TMDb ID '$number' not found").let {
                                Failure(it.message, it)
                            }
                        } else {
                            AppLog.error("SeriesInfoService", "Failed to fetch series by TMDb ID: $s1")
                            Exception("Failed to fetch series: $s1").let {
                                Failure(it.message, it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    AppLog.error("SeriesInfoService", "Error fetching series by TMDb ID", e)
                    Failure(e.message, e)
                }
            } catch (e: Exception) {
                AppLog.error("SeriesInfoService", "Error fetching series by TMDb ID", e)
                Failure(e.message, e)
            }
        }
    }
}
