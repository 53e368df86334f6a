package app.core

import androidx.compose.runtime.MutableState
import com.cyritix.player.worker.ResyncContentWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/**
 * Settings are read once with first(), so later changes only take effect when this runs again.
 */
private suspend fun EpgSyncManager.schedulePeriodicRefresh() {
    val isEnabled = settingsPreferenceManager.autoSyncOnAppStartFlow.first()
    if (!isEnabled) {
        AppLogger.info("SyncManager", "Auto sync disabled in settings - skipping periodic sync scheduling")
        // Uses the same unique work name as the scheduling call below, so both act on one periodic
        // job.
        workManager.b("periodic_content_sync")
        return
    }
    // toInt() drops any fraction; the same value sets both the repeat interval and the initial
    // delay.
    val intervalDays = settingsPreferenceManager.syncIntervalDaysFlow.first().toInt()
    val wifiOnly = settingsPreferenceManager.syncOnWifiOnlyFlow.first()
    val networkType = if (wifiOnly) 3 else 2

    val constraints = n81(
            networkType,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            LinkedHashSet().toSet(),
    )
    val workRequestBuilder = mo5(
            ResyncContentWorker::class.java,
            intervalDays.toLong(),
            TimeUnit.DAYS,
    )
    workRequestBuilder.c.j = constraints
    // With the delay equal to the interval, the first run comes one full interval after
    // scheduling, not at once.
    val delayedBuilder = workRequestBuilder.e(intervalDays.toLong(), TimeUnit.DAYS)
    delayedBuilder.d.add("sync_sources")
    val workRequest = delayedBuilder
            .d(10000L, TimeUnit.MILLISECONDS)
            .a()
    workManager.c("periodic_content_sync", workRequest)
    AppLogger.info("SyncManager", "Scheduled periodic sync every $intervalDays day(s), wifi-only: $wifiOnly")
}

/**
 * Counts 5, 4, 3, 2, 1 at one-second steps, about five seconds in all, and leaves the countdown at
 * 1 when the next episode starts.
 */
private suspend fun PlayerViewModel.countdownThenPlayNext() {
    val state = countdown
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
    repository.removeMapping(keyCode).apply {
        onSuccess { AppLogger.info("RemoteButtonMappingVM", "Mapping removed for keyCode: $keyCode") }
        onFailure { e ->
            AppLogger.error("RemoteButtonMappingVM", "Failed to remove mapping", e)
        }
    }
}
