/*
 * Suspend helpers for view models and coroutine plumbing: switching the active profile, fetching,
 * translating and saving series details, running a block under a mutex, replacing a running task
 * with a new one, and forwarding channel items to a flow collector. The two view-model functions
 * bump a counter after a successful save so observers of that counter can react. The series fetch
 * always clears its id from the shared in-flight set when it ends.
 */
package app.core

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.core.ProfileViewModel as ProfilesViewModel
import app.core.SeriesInfo2 as SeriesInfo
import app.core.ContentResult as Result

suspend fun ProfilesViewModel.activateProfile(profileId: String) {
    val result = profileRepository.setActiveProfile(profileId)
    if (result.isSuccess) {
        Logger.debug("ProfilesViewModel", "Profile selected: $profileId")

        // Default groups are created only after the switch succeeds, and before the counter bump.
        favoriteGroupRepository.ensureDefaultGroups(profileId)

        // Bump the refresh counter
        _refreshTrigger.value += 1
    }
    result.exceptionOrNull()?.let { e ->
        Logger.error("ProfilesViewModel", "Failed to select profile", e)
    }
}

suspend fun CoroutineScope.runLocked(
    mutex: Mutex,
    block: suspend CoroutineScope.() -> Unit
) {
    // The lock is taken outside the try, so unlock runs only once the lock is held.
    mutex.lock()
    try {
        // coroutineScope waits for every child the block launches, so the mutex stays held until
        // they all finish.
        coroutineScope { block() }
    } finally {
        mutex.unlock()
    }
}

suspend fun SeriesDetailViewModel.fetchAndTranslateSeries(
    seriesInfo: SeriesInfo,
    translateTo: String?
) {
    val seriesId = seriesInfo.id
    try {
        // Falls back to the passed-in info when the repository has no stored row for this id.
        val series = seriesRepository.getSeriesById(seriesId) ?: seriesInfo
        val name1 = series.name
        val tmdbId1 = series.tmdbId
        Logger.debug("SeriesDetailViewModel", "[Translation] Fetching series info - name: $name1, tmdbId: $tmdbId1")
        Logger.debug("SeriesDetailViewModel", "[Translation] translateTo: $translateTo")

        val result = withContext(Dispatchers.IO) {
            seriesInfoService.syncSeriesDetails(
                series.tmdbId,
                translateTo,
                series.name,
                series.year,
                series.originalName
            )
        }

        when (result) {
            is Result.Success -> {
                val data = result.value
                Logger2.debug("SeriesDetailViewModel", "[Translation] API success for '${series.name}', fromCache: ${data.fromCache}")
                val overview = data.overview
                Logger2.debug("SeriesDetailViewModel", "[Translation] Overview received (first 100 chars): ${overview?.take(100)}")
                // applyTo is told whether a target language was asked for; the result is still
                // marked translated when translateTo is null, with a null language.
                val merged = data.applyTo(series, translateTo != null)
                    .copy(isTranslated = true, translatedLanguage = translateTo)
                val plot = merged.plot
                Logger2.debug("SeriesDetailViewModel", "[Translation] Merged series plot (first 100 chars): ${plot?.take(100)}")
                Logger2.debug("SeriesDetailViewModel", "[Translation] Saved translatedLanguage: $translateTo")
                // The cast from the service result overrides the merged cast for the saved row
                // only.
                val saveResult = seriesRepository.updateSeries(merged.copy(cast = data.cast))
                if (saveResult.isSuccess) {
                    Logger.debug("SeriesDetailViewModel", "Saved enriched series data to database: ${merged.id}")
                    _seriesUpdateCounter.value = _seriesUpdateCounter.value + 1
                }
                saveResult.exceptionOrNull()?.let { e ->
                    Logger.error("SeriesDetailViewModel", "Failed to save enriched series data", e)
                }
            }
            is Result.Failure -> {
                val error = result.error
                // A not-found series is marked as fetched; any other error is only logged, leaving
                // the series unmarked.
                if (error is SeriesNotFoundException) {
                    Logger.debug("SeriesDetailViewModel", "Series not found in CyriTix API, marking as fetched: ${series.name}")
                    markAsFetched(series.id)
                } else {
                    Logger.error("SeriesDetailViewModel", "CyriTix API failed (will retry later)", error)
                }
            }
            is Result.Loading -> Unit
        }
    } catch (e: Exception) {
        Logger.error("SeriesDetailViewModel", "Exception fetching series info", e)
    } finally {
        // Runs on success, failure and caught exceptions alike, freeing this id for a later fetch.
        SeriesDetailViewModel.inFlightSeries.remove(seriesId)
    }
}

suspend fun CoroutineScope.runCancellingPrevious(
    factory: (CoroutineScope) -> Any?,
    current: AtomicReference<ActiveTask?>,
    block: suspend (Any?) -> Any?
): Any? {
    // The factory runs before the previous task is cancelled, so it can overlap with it.
    val task = ActiveTask(this.coroutineContext.job, factory(this))
    val previous = current.getAndSet(task)
    if (previous != null) {
        // Waiting for the old job to finish means the block never runs alongside it.
        previous.job.cancelAndJoin()
    }
    // On exit, the slot is cleared only if it still holds this task, so a newer task stored
    // meanwhile stays in place.
    try {
        return block(task.value)
    } finally {
        // Clear the slot only while it still holds this task
        while (!current.compareAndSet(task, null) && current.get() === task) {
        }
    }
}

suspend fun CoroutineScope.collectItems(
    collector: FlowCollector<Any?>,
    producer: suspend (Channel<Any?>) -> Unit
) {
    // With a rendezvous channel, each send suspends until the loop takes the item. The loop ends
    // only when the producer closes the channel.
    val channel = Channel<Any?>(Channel.RENDEZVOUS)
    val job = launch { producer(channel) }
    for (item in channel) {
        collector.emit(item)
    }
    // Stops the producer if it is still running after the channel closes.
    job.cancel()
}
