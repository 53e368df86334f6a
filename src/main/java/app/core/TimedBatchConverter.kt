package app.core

import java.util.ArrayList
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Converts one batch, stores it and adds the elapsed time and batch count to the shared totals.
class TimedBatchConverter(
    private val gateway: ContentGateway,
    private val timer: ElapsedTimer,
    private val counter: LoadCounter,
    private val variant: Int
) {
    /** The coroutine-lambda form that the bulk download builds (no completion yet). */
    constructor(gateway: ContentGateway, timer: ElapsedTimer, counter: LoadCounter, completion: Any?, variant: Int) :
        this(gateway, timer, counter, variant)

    /** The batch callback form of the sync clients: the start index is not needed here. */
    suspend operator fun invoke(startIndex: Int, items: List<Any>) = convert(items)

    suspend fun convert(list: List<Any>) {
        val start = System.currentTimeMillis()
        val items = ArrayList<Any>(list.size)
        for (item in list) {
            when (variant) {
                // Variant must match the element type; a mismatched item throws ClassCastException
                // before anything is saved.
                0 -> items.add((item as Channel).toEntity())
                1 -> items.add((item as Movie).toEntity())
                else -> items.add((item as SeriesInfo2).toEntity())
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

/** Where TimedBatchConverter writes its converted batches: the gateway's content tables, on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
class ContentBatchStore(private val db: RoomDatabase) {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    fun saveChannels(rows: List<Any>) = ContentWrites.channels(db, rows as List<ChannelEntity>)

    fun saveMovies(rows: List<Any>) = ContentWrites.movies(db, rows as List<MovieEntity>)

    fun saveSeries(rows: List<Any>) = ContentWrites.series(db, rows as List<SeriesEntity>)
}

private val ContentGateway.scope: ContentBatchStore get() = ContentBatchStore(categoryDao.database)
