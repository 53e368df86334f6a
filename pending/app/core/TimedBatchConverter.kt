package app.core

import java.util.ArrayList
import kotlinx.coroutines.withContext

// Converts one batch, stores it and adds the elapsed time and batch count to the shared totals.
class TimedBatchConverter(
    private val gateway: ContentGateway,
    private val timer: ElapsedTimer,
    private val counter: LoadCounter,
    private val variant: Int
) {
    /** The batch callback form of the sync clients: the start index is not needed here. */
    suspend operator fun invoke(startIndex: Int, items: List<Any>) = convert(items)

    suspend fun convert(list: List<Any>) {
        val start = System.currentTimeMillis()
        val items = ArrayList<Any>(list.size)
        for (item in list) {
            when (variant) {
                // Variant must match the element type; a mismatched item throws ClassCastException
                // before anything is saved.
                0 -> items.add(CoroutineUtils.toChannelModel(item as Channel))
                1 -> items.add(CoroutineUtils.toMovieModel(item as Movie))
                else -> items.add(CoroutineUtils.toSeriesModel(item as SeriesInfo2))
            }
        }
        val scope = gateway.scope
        // Saving runs on the scope's dispatcher.
        withContext(scope.dispatcher) {
            when (variant) {
                0 -> scope.saveChannels(items)
                1 -> scope.saveMovies(items)
                else -> scope.saveSeries(items)
            }
        }
        // Elapsed time covers conversion and saving, e.g. batches of 40 ms and 60 ms add 100 ms.
        timer.total += System.currentTimeMillis() - start
        counter.value++
    }
}
