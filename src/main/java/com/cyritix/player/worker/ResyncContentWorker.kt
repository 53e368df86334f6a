/*
 * Runs a background re-sync of content sources as a WorkManager coroutine job. doWork reads the
 * "source_id" input: a non-blank id syncs just that source, otherwise all default sources are read
 * once and filtered before syncing. Each sync goes through syncSource on the injected repository,
 * cast to SourceRepository at each use, and its Kotlin Result is mapped to a WorkManager Result.
 * Any exception thrown on either path ends the work as failure.
 */
package com.cyritix.player.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.FlowUtils
import app.core.Logger
import app.core.Source
import cyritix.SourceRepository
import app.core.SourceRepository2

/**
 * Worker to re-sync content from active sources in the background.
 */
class ResyncContentWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sourceRepository: SourceRepository2,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "ResyncContentWorker"
        const val WORK_NAME = "resync_content"
    }

    override suspend fun doWork(): Result {
        return try {
            val sourceId = inputData.getString("source_id")
            // A null, empty or whitespace-only id falls through to the full sync.
            if (!sourceId.isNullOrBlank()) {
                syncSingleSource(sourceId)
            } else {
                syncAllSources()
            }
        } catch (e: Exception) {
            // This also catches a failed cast of the repository, and the work ends as failure
            // rather than retry.
            Logger.error(TAG, "Error during content re-sync", e)
            Result.failure()
        }
    }

    private suspend fun syncAllSources(): Result {
        Logger.info(TAG, "Starting full content re-sync in background...")

        val forceSync = inputData.getBoolean("force_sync", false)
        val allSources: List<Source> = FlowUtils.firstValue(
            (sourceRepository as SourceRepository).observeDefaultSources()
        )

        // With force_sync set, autoSync and isDue are ignored, but disabled sources are still
        // never synced.
        val dueSources = if (forceSync) {
            allSources.filter { it.enabled }
        } else {
            allSources.filter { it.enabled && it.autoSync && it.isDue() }
        }
        // These are used only to choose the log message below, so a forced run never reports
        // skipped sources.
        val skippedSources = if (forceSync) {
            emptyList()
        } else {
            allSources.filter { it.enabled && it.autoSync && !it.isDue() }
        }

        // Having nothing due still returns success, so an idle run is not marked failed.
        if (dueSources.isEmpty()) {
            val message = if (skippedSources.isNotEmpty()) {
                "Auto-sync skipped; ${skippedSources.size} active sources not due yet"
            } else {
                "No active sources configured for sync"
            }
            Logger.warn(TAG, message)
            return Result.success()
        }

        var successCount = 0
        var failureCount = 0

        // Sources are synced one at a time in list order, and one source's failure does not stop
        // the rest.
        dueSources.forEach { source ->
            (sourceRepository as SourceRepository).syncSource(source.id)
                .onSuccess {
                    Logger.info(TAG, "Source re-synced successfully: ${source.name}")
                    successCount++
                }.onFailure {
                    Logger.error(TAG, "Failed to re-sync source: ${source.name}", it)
                    failureCount++
                }
        }

        // A single failed source fails the whole run; for example, 4 successes and 1 error return
        // failure.
        return if (failureCount == 0) {
            Logger.info(TAG, "Content re-sync completed successfully. Synced $successCount sources.")
            Result.success()
        } else {
            Logger.warn(TAG, "Content re-sync completed with errors. Success: $successCount, Errors: $failureCount")
            Result.failure()
        }
    }

    private suspend fun syncSingleSource(sourceId: String): Result {
        Logger.info(TAG, "Starting re-sync for source: $sourceId")
        return (sourceRepository as SourceRepository).syncSource(sourceId).fold(
            onSuccess = {
                Logger.info(TAG, "Source re-synced successfully: $sourceId")
                Result.success()
            },
            onFailure = {
                Logger.error(TAG, "Failed to re-sync source: $sourceId", it)
                Result.failure()
            },
        )
    }
}
