/*
 * Runs one bulk download through XtreamClient for the chosen variant and logs how it went. The
 * same ElapsedTimer and CounterValue objects are handed to the TimedBatchConverter and read back
 * after the stream returns, so the success log reports their final values. A failure result or any
 * exception other than cancellation is logged and leaves the result at 0.
 */
package app.core

import app.core.ApiResult.Error as Failure2
import app.core.ApiResult.Success
import app.core.ContentResult.Loading // ApiResult has no Loading state of its own: that branch never matches
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Bulk-downloads one Xtream content type (0 = live channels, 1 = movies, otherwise series)
 * and returns the count reported on success, or 0.
 */
class ContentBulkDownloadJob(
    private val xtreamClient: XtreamClient,
    private val contentGateway: ContentGateway,
    private val variant: Int,
) : suspend (CoroutineScope) -> Int {
    /** The task form that ContentBulkSyncJob starts with CoroutineLauncher.startAsync. */
    override suspend fun invoke(scope: CoroutineScope): Int = download()

    suspend fun download(): Int {
        var result = 0
        val timer = ElapsedTimer()
        val counter = CounterValue(0)
        val name: String
        val typeName: String
        // Any variant other than 0 or 1 falls to series, so 2 and 7 both download series.
        when (variant) {
            0 -> {
                name = "channels"
                typeName = "live channels"
            }
            1 -> {
                name = "movies"
                typeName = "movies"
            }
            else -> {
                name = "series"
                typeName = "series"
            }
        }
        try {
            val flow = when (variant) {
                0 -> xtreamClient.streamAllLiveChannels(1000, TimedBatchConverter(contentGateway, timer, counter, null, 0))
                1 -> xtreamClient.streamAllMovies(1000, TimedBatchConverter(contentGateway, timer, counter, null, 1))
                else -> xtreamClient.streamAllSeries(1000, TimedBatchConverter(contentGateway, timer, counter, null, 2))
            }
            when (val r = flow) {
                is Success -> {
                    val msg = "ContentGateway: Xtream $name inserted " +
                        "in ${timer.elapsedMillis}ms " +
                        "across ${counter.value} batches"
                    Logger2.debug(msg)
                    // The success payload is read as a Number. A payload of another type throws
                    // ClassCastException, which the generic catch logs before returning 0.
                    result = (r.data as Number).toInt()
                }
                is Failure2 -> {
                    Logger2.error(
                        "ContentGateway: Bulk $typeName download failed",
                        r.error,
                    )
                }
                is Loading -> {}
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the catch below does not turn a cancelled coroutine
            // into a logged failure.
            throw e
        } catch (e: Exception) {
            Logger2.error(
                "ContentGateway: Bulk $typeName download exception",
                e,
            )
        }
        // Stays 0 after a failure result, a logged exception or the Loading branch.
        return result
    }
}

/** The failure's cause, under the name the bulk download reads it by. */
private val Failure2.error: Throwable? get() = cause
