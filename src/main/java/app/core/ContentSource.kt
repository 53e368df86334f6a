package app.core

import kotlinx.coroutines.flow.Flow

/** Outcome of a content operation of the gateway. */
sealed class ContentResult<out T> {
    data class Success<out T>(val data: T) : ContentResult<T>() {
        /** The same data, under the name some callers read it by. */
        val value: T get() = data
    }

    data class Failure(val error: Throwable) : ContentResult<Nothing>()

    object Loading : ContentResult<Nothing>()
}

typealias FetchSuccess<T> = ContentResult.Success<T>
typealias FetchFailure = ContentResult.Failure
typealias FetchPending = ContentResult.Loading

/**
 * The content of the IPTV sources: connection tests, full and on-demand syncs into the database,
 * the programme guide and the details of titles.
 */
interface ContentSource {
    suspend fun testSourceConnection(source: Source): ContentResult<String>

    suspend fun syncSource(sourceId: String, force: Boolean): ContentResult<Unit>

    suspend fun clearSourceCache(sourceId: String)

    suspend fun clearDisabledContentTypes(sourceId: String, liveTv: Boolean, movies: Boolean, series: Boolean): ContentResult<Unit>

    suspend fun validateCategoryIntegrity(sourceId: String)

    /** Movies and series of the source whose details were not fetched yet. */
    suspend fun countUnfetchedDetails(sourceId: String): Pair<Int, Int>

    suspend fun fetchContentDetails(sourceId: String, batchSize: Int): ContentResult<Int?>

    suspend fun syncEpg(sourceId: String, epgUrl: String?, limit: Int): ContentResult<Int?>

    /** The source's series info of a stored series: KeyValuePair(series info, its episodes). */
    suspend fun getEpisodes(seriesId: String): ContentResult<KeyValuePair>

    suspend fun syncLiveChannels(sourceId: String, categoryId: String?, page: Int): ContentResult<Int>

    suspend fun syncMovies(sourceId: String, categoryId: String?, page: Int): ContentResult<Int>

    suspend fun syncSeriesPage(sourceId: String, categoryId: String?, page: Int): ContentResult<Int>

    suspend fun syncSearchChannels(sourceId: String, query: String): ContentResult<Int>

    suspend fun syncSearchMovies(sourceId: String, query: String): ContentResult<Int>

    suspend fun syncSearchSeries(sourceId: String, query: String): ContentResult<Int>

    fun channelsByCategory(sourceId: String?, categoryId: String?): Flow<List<Any>>

    fun categoriesByType(sourceId: String?, type: ContentType3): Flow<List<Any>>
}
