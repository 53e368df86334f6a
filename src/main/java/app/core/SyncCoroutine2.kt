/*
 * Suspending helpers. schedulePeriodicSync reads the sync preferences and either cancels the
 * unique periodic resync work or enqueues it. The others run a countdown before the next episode,
 * set a flag after a delay, scroll a layout to an index, and remove a remote mapping while logging
 * the outcome.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import com.cyritix.player.worker.ResyncContentWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

suspend fun EpgSyncManager.schedulePeriodicSync() {
    // Each preference flow is read once with first(), so a later settings change only takes effect
    // when this runs again.
    val isEnabled = preferencesManager.autoSyncOnAppStartFlow.first()
    if (!isEnabled) {
        AppLogger.info("SyncManager", "Auto sync disabled in settings - skipping periodic sync scheduling")
        workManager.cancelUniqueWork("periodic_content_sync")
        return
    }
    val intervalDays = preferencesManager.syncIntervalDaysFlow.first().toInt()
    val wifiOnly = preferencesManager.syncOnWifiOnlyFlow.first()
    // 3 and 2 are local codes only: 3 becomes UNMETERED (Wi-Fi only), anything else CONNECTED.
    val networkType = if (wifiOnly) 3 else 2

    val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (networkType == 3) NetworkType.UNMETERED else NetworkType.CONNECTED)
            .build()
    val workRequestBuilder = PeriodicWorkRequest.Builder(
            ResyncContentWorker::class.java,
            intervalDays.toLong(),
            TimeUnit.DAYS,
    )
    workRequestBuilder.setConstraints(constraints)
    // The initial delay equals the interval, so with intervalDays 2 the first run comes about two
    // days after enqueueing, not at once.
    val delayedBuilder = workRequestBuilder.setInitialDelay(intervalDays.toLong(), TimeUnit.DAYS)
    delayedBuilder.addTag("sync_sources")
    val workRequest = delayedBuilder
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .build()
    // UPDATE keeps existing periodic_content_sync work and updates its request instead of adding a
    // duplicate.
    workManager.enqueueUniquePeriodicWork("periodic_content_sync", ExistingPeriodicWorkPolicy.UPDATE, workRequest)
    AppLogger.info("SyncManager", "Scheduled periodic sync every $intervalDays day(s), wifi-only: $wifiOnly")
}

private suspend fun PlayerViewModel.countdownThenPlayNext() {
    val state = countdown
    // Shows 5, 4, 3, 2, 1 at one-second steps, about five seconds in all, before playing the next
    // episode.
    for (i in 5 downTo 1) {
        state.value = i
        AppHelpers.delayFor(1000)
    }
    playNextEpisode()
}

private suspend  fun delayThenSetTrue(context: MutableState<Boolean>, timeOut: Int) {
    AppHelpers.delayFor(timeOut.toLong())
    context.value = true
}

private suspend fun callContentProvider(contentProvider: ScrollableLayoutNode, index: Int) {
    contentProvider.layoutState.scrollToIndex(index)
}

private suspend fun RemoteButtonMappingViewModel.removeRemoteMapping(keyCode: Int) {
    // Success and failure are only logged; the failure is not rethrown to the caller.
    repository.removeMapping(keyCode).apply {
        onSuccess { AppLogger.info("RemoteButtonMappingVM", "Mapping removed for keyCode: $keyCode") }
        onFailure { e ->
            AppLogger.error("RemoteButtonMappingVM", "Failed to remove mapping", e)
        }
    }
}
