/*
 * Works through a source's content items that still lack details, one batch per WorkManager run.
 * Each run counts the movies and series still pending, fetches one batch, counts again, and asks
 * WorkManager to retry while anything remains, so the retries act as a loop across runs. A fetch
 * failure, an unexpected outcome or a thrown exception also leads to a retry. Fetch failures and
 * exceptions stop with a failure once runAttemptCount reaches five.
 */
package com.cyritix.data.repository.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.ContentSource
import cyritix.Failure
import app.core.Logger
import app.core.ContentResult.Success

/**
 * Background worker that fetches content details for a source in batches.
 *
 * Workflow:
 * 1. Check if there are items needing details
 * 2. If yes, fetch details for one batch
 * 3. Retry the work until all items are processed
 */
class ContentDetailsFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val contentGateway: ContentSource
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The source ID is required, but the batch size is optional and defaults to 10 items per run.
     */
    override suspend fun doWork(): Result {
        val sourceId = inputData.getString(KEY_SOURCE_ID)
        // A missing or blank ID fails at once without a retry, because a rerun would get the same
        // input.
        if (sourceId.isNullOrBlank()) {
            Logger.error(TAG, "No source ID provided to worker")
            return Result.failure()
        }

        val batchSize = inputData.getInt(KEY_BATCH_SIZE, DEFAULT_BATCH_SIZE)

        Logger.info(TAG, "Starting content details fetch for source: $sourceId, batchSize: $batchSize")

        return try {
            // Check how many items need details
            val countResult = contentGateway.countUnfetchedDetails(sourceId)
            // The count result is split into two pending counts, movies first and then series. The
            // work is finished only when both are zero.
            val (moviesNeeding, seriesNeeding) = countResult

            Logger.info(TAG, "Items needing details: movies=$moviesNeeding, series=$seriesNeeding")

            // When nothing is pending, the run succeeds without calling the fetch. For example, a
            // source whose details are all present finishes on its first run.
            if (moviesNeeding == 0 && seriesNeeding == 0) {
                Logger.info(TAG, "No items need details, work complete")
                return Result.success()
            }

            // Fetch details for this batch
            val fetchResult = contentGateway.fetchContentDetails(sourceId, batchSize)

            // Handle the fetch outcome
            when (fetchResult) {
                is Success -> {
                    // A null value only shows up in the log as 0. The decision below depends on
                    // the second count, not on this number.
                    val fetchedCount = fetchResult.value ?: 0
                    Logger.info(TAG, "Fetched details for $fetchedCount items")

                    // Check if more items need processing
                    val remainingCountResult = contentGateway.countUnfetchedDetails(sourceId)
                    val (moviesRemaining, seriesRemaining) = remainingCountResult

                    // Worked example with batchSize 10 and 25 items pending: run one leaves 15 and
                    // retries, run two leaves 5 and retries, and run three leaves 0 and succeeds.
                    // This branch does not check runAttemptCount.
                    if (moviesRemaining > 0 || seriesRemaining > 0) {
                        Logger.info(TAG, "More items remaining: movies=$moviesRemaining, series=$seriesRemaining. Scheduling retry.")
                        Result.retry()
                    } else {
                        Logger.info(TAG, "All content details fetched successfully")
                        Result.success()
                    }
                }
                is Failure -> {
                    Logger.error(TAG, "Failed to fetch content details")
                    // runAttemptCount starts at 0 and goes up with every earlier retry of this
                    // work, including the retries for remaining batches. After five such retries,
                    // a fetch failure therefore fails the work at once.
                    if (runAttemptCount < MAX_RETRY_ATTEMPTS) {
                        Result.retry()
                    } else {
                        Logger.error(TAG, "Max retry attempts reached, failing worker")
                        Result.failure()
                    }
                }
                else -> {
                    // Any other outcome of the fetch is retried without checking the attempt cap.
                    Logger.warning(TAG, "Unexpected loading state")
                    Result.retry()
                }
            }
        } catch (e: Exception) {
            // Exceptions from either count call or from the fetch all end here and share the same
            // cap of five.
            Logger.error(TAG, "ContentDetailsFetchWorker exception", e)
            if (runAttemptCount < MAX_RETRY_ATTEMPTS) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    companion object {
        private const val TAG = "ContentDetailsFetchWorker"
        /**
         * The input keys are public so that callers can build the worker's inputData.
         */
        const val KEY_SOURCE_ID = "source_id"
        const val KEY_BATCH_SIZE = "batch_size"
        private const val DEFAULT_BATCH_SIZE = 10
        private const val MAX_RETRY_ATTEMPTS = 5
    }
}
