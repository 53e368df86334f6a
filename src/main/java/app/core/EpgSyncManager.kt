/*
 * Schedules background work through WorkManager from stored preferences: a one-off EPG refresh at
 * startup when the last sync is older than the interval, a periodic EPG refresh, and one details
 * fetch per source. Each method reads the preference flows once with first() and enqueues named
 * unique work. Repeated calls therefore replace, update or keep the queued job rather than adding
 * copies. startBackgroundSync runs the startup check before the periodic schedule.
 */
package app.core

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.cyritix.data.repository.worker.ContentDetailsFetchWorker
import com.cyritix.player.worker.EPGRefreshWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

class EpgSyncManager(
    context: Context,
    val sourceRepository: SourceRepository2,
    val preferencesManager: Preferences
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val workManager: WorkManager = WorkManager.getInstance(context)

    /**
     * Check if EPG needs to be refreshed and schedule it
     */
    suspend fun runStartupSyncCheck() {
        // first() reads only the current value; later changes to the flag do not re-run this
        // check.
        if (!preferencesManager.epgEnabled.first()) {
            Logger2.log("SyncManager", *arrayOf("EPG is disabled - skipping startup sync check"))
            return
        }

        val lastSync = preferencesManager.lastEpgSync.first()
        val interval = preferencesManager.epgSyncInterval.first()
        val timeSinceLastSync = System.currentTimeMillis() - lastSync

        Logger2.log("SyncManager", *arrayOf("EPG startup check: lastSync=$lastSync, interval=${interval}ms, elapsed=${timeSinceLastSync}ms"))

        // A lastSync of 0 means never synced. Example: an interval of 21600000 ms (6 h) with the
        // last sync 7 h ago gives elapsed 25200000 ≥ interval, so a refresh is queued and the log
        // shows 7h ago.
        if (lastSync == 0L || timeSinceLastSync >= interval) {
            Logger2.log("SyncManager", *arrayOf("EPG sync needed on startup (last sync: ${if (lastSync == 0L) "never" else "${timeSinceLastSync / 3600000}h ago"})"))

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequestBuilder<EPGRefreshWorker>()
                .setConstraints(constraints)
                .addTag("refresh_epg")
                .build()

            // REPLACE cancels any pending or running epg_refresh job, so only this request stays
            // queued.
            workManager.enqueueUniqueWork("epg_refresh", ExistingWorkPolicy.REPLACE, request)
            Logger2.log("SyncManager", *arrayOf("Force EPG refresh triggered"))
        } else {
            // Integer division rounds down: 5.5 h left is logged as 5h, and less than 1 h as 0h.
            Logger2.log("SyncManager", *arrayOf("EPG sync not needed yet (next sync in ~${(interval - timeSinceLastSync) / 3600000}h)"))
        }
    }

    /**
     * Schedule periodic EPG refresh based on user settings
     */
    suspend fun schedulePeriodicRefresh() {
        if (!preferencesManager.epgEnabled.first()) {
            Logger2.log("SyncManager", *arrayOf("EPG is disabled - cancelling periodic EPG refresh"))
            // Turning EPG off also removes the periodic job that the code below would schedule.
            workManager.cancelUniqueWork("periodic_epg_refresh")
            return
        }

        val interval = preferencesManager.epgSyncInterval.first()
        // Whole hours, at least 1: an interval of 5400000 ms (90 min) gives 1, and 1800000 ms
        // gives 0, which is raised to 1.
        val hours = maxOf(interval / 3600000, 1L)
        val wifiOnly = preferencesManager.epgWifiOnly.first()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED)
            .build()

        val request = PeriodicWorkRequestBuilder<EPGRefreshWorker>(
            hours.toLong(),
            TimeUnit.HOURS
        )
            .setConstraints(constraints)
            .addTag("refresh_epg")
            .setInitialDelay(30, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
            .build()

        // UPDATE keeps an existing periodic job and changes its interval and constraints instead
        // of starting it over.
        workManager.enqueueUniquePeriodicWork("periodic_epg_refresh", ExistingPeriodicWorkPolicy.UPDATE, request)
        Logger2.log("SyncManager", *arrayOf("Scheduled periodic EPG refresh every $hours hours, wifi-only: $wifiOnly"))
    }

    /**
     * Startup EPG work: a refresh now when the last one is older than the interval, then the
     * periodic refresh.
     */
    suspend fun startBackgroundSync() {
        runStartupSyncCheck()
        schedulePeriodicRefresh()
    }

    /**
     * Queues the details fetch (plots, posters, cast) for every source. KEEP leaves a fetch that is
     * already queued or running for a source in place.
     */
    suspend fun startEnrichmentSync() {
        // Takes one snapshot of the sources; an empty list queues nothing and logs 0 source(s).
        val sources = sourceRepository.observeAllSources().first()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        for (source in sources) {
            val request = OneTimeWorkRequestBuilder<ContentDetailsFetchWorker>()
                .setConstraints(constraints)
                .setInputData(workDataOf(ContentDetailsFetchWorker.KEY_SOURCE_ID to source.id))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .addTag("content_details")
                .build()
            // The name carries the source id, so each source has its own unique job.
            workManager.enqueueUniqueWork("content_details_${source.id}", ExistingWorkPolicy.KEEP, request)
        }
        Logger2.log("SyncManager", *arrayOf("Details fetch queued for ${sources.size} source(s)"))
    }
}
