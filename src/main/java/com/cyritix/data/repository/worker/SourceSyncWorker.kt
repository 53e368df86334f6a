/*
 * Runs one sync of a source through the repository as a WorkManager job. The result of the sync
 * becomes success, retry or failure, and a returned failure and a thrown exception share one
 * budget of three retries.
 */
package com.cyritix.data.repository.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.Logger
import app.core.SourceRepository2

/**
 * Background worker that syncs a source's content through the source repository,
 * retrying on failure.
 */
class SourceSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sourceRepository: SourceRepository2
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val sourceId = inputData.getString(KEY_SOURCE_ID)
        
        // With no usable ID, the work fails permanently, since a retry would get the same empty
        // input.
        if (sourceId.isNullOrBlank()) {
            Logger.error(TAG, "No source ID provided to worker")
            return Result.failure()
        }

        Logger.info(TAG, "Starting background sync for source: $sourceId")

        return try {
            val result = sourceRepository.syncSource(sourceId)
            
            // Each fold branch returns the work's result, and that value becomes the return value
            // of doWork.
            result.fold(
                onSuccess = {
                    Logger.info(TAG, "Background sync completed successfully for source: $sourceId")
                    Result.success()
                },
                onFailure = { error ->
                    Logger.error(TAG, "Background sync failed for source: $sourceId", error)
                    if (runAttemptCount < MAX_RETRY_ATTEMPTS) {
                        // With the cap at 3, a retry is requested while runAttemptCount is 0, 1 or
                        // 2. The work fails at attempt 3, which is the fourth run.
                        Result.retry()
                    } else {
                        Result.failure()
                    }
                }
            )
        } catch (e: Exception) {
            // This catch handles exceptions thrown by syncSource itself rather than returned as a
            // failure, and applies the same attempt cap.
            Logger.error(TAG, "Background sync exception for source: $sourceId", e)
            if (runAttemptCount < MAX_RETRY_ATTEMPTS) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    companion object {
        private const val TAG = "SourceSyncWorker"
        const val KEY_SOURCE_ID = "source_id"
        private const val MAX_RETRY_ATTEMPTS = 3
    }
}
