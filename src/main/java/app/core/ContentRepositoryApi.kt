package app.core

import app.core.SeriesDetailsInput as SeriesInfo
import kotlinx.coroutines.flow.Flow

/** Channels, movies, series and their details, as the screens read them. */
interface ContentRepositoryApi {
    /** The database DAO behind the repository (the player observes a series' episodes through it). */
    val localSource: CyriTixDao

    suspend fun recordChannelView(profileId: String, channelId: String): Result<Unit>

    suspend fun saveAudioTrackPreference(profileId: String, channelId: String, language: String, label: String): Result<Unit>

    suspend fun saveSubtitleTrackPreference(profileId: String, channelId: String, language: String, label: String, enabled: Boolean): Result<Unit>

    suspend fun saveVideoEffectPreference(profileId: String, channelId: String, effect: String): Result<Unit>

    fun searchContent(query: String, type: ContentType): Flow<List<Any>>

    suspend fun setChannelLocked(channelId: String, locked: Boolean): Result<Unit>

    suspend fun setMovieLocked(movieId: String, locked: Boolean): Result<Unit>

    suspend fun setSeriesLocked(seriesId: String, locked: Boolean): Result<Unit>

    suspend fun syncAllChannelPages(sourceId: String, categoryId: String?): Result<Int>

    suspend fun syncChannelsPage(sourceId: String, page: Int): Result<Int>

    suspend fun syncAllMoviePages(sourceId: String, categoryId: String?): Result<Int>

    suspend fun syncMoviesPage(sourceId: String, categoryId: String?, page: Int): Result<Int>

    suspend fun syncSearchChannels(sourceId: String, query: String): Result<Int>

    suspend fun syncSearchMovies(sourceId: String, query: String): Result<Int>

    suspend fun syncSearchSeries(sourceId: String, query: String): Result<Int>

    suspend fun syncAllSeriesPages(sourceId: String, categoryId: String?): Result<Int>

    suspend fun syncSeriesPage(sourceId: String, categoryId: String?, page: Int): Result<Int>

    suspend fun updateChannelLastWatched(channelId: String): Result<Unit>

    suspend fun updateMovieEnrichedInfo(movie: MovieDetailsInput): Result<Unit>

    suspend fun updateSeriesEnrichedInfo(series: SeriesInfo): Result<Unit>

    suspend fun updateWatchProgress(profileId: String, contentId: String, contentType: String, position: Long, duration: Long): Result<Unit>

    suspend fun clearWatchHistory(profileId: String): Result<Unit>

    fun channelsByCategory(sourceId: String?, categoryId: String?): Flow<List<Any>>

    fun categoriesByType(sourceId: String?, type: ContentType): Flow<List<Any>>

    suspend fun getCategoriesByIds(ids: List<String>, type: ContentType, sourceId: String?): List<CategoryEntry>

    suspend fun getCategoriesByCategoryIds(ids: List<String>, type: ContentType, sourceId: String?): Any?

    suspend fun countCategories(type: ContentType, sourceId: String?): Any?

    suspend fun getCategoryById(id: String): CategoryEntry?

    suspend fun getChannelById(id: String): Any?

    suspend fun getPlaybackPreference(profileId: String, channelId: String): Any?

    /** The stored track preference row of the channel (the player's first subtitle choice reads it). */
    suspend fun getSubtitlePreference(profileId: String, channelId: String): ChannelTrackPreferencesEntity?

    suspend fun getChannelsByCategories(categoryIds: List<String>, sourceId: String?): Any?

    suspend fun getEpisodeById(id: String): Any?

    fun observeFavoriteChannels(profileId: String): Flow<List<Any>>

    suspend fun getMovieById(id: String): Any?

    fun observeMovieCategoryCounts(): Any?

    suspend fun countMovies(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean): Any?

    suspend fun getMoviesPage(sourceId: String?, categoryId: String?, sortOrder: String, isRemoteAccess: Boolean, limit: Int, offset: Int): Any?

    fun observeRecentlyViewedChannels(limit: Int, profileId: String): Flow<List<Any>>

    suspend fun getSeriesById(id: String): Any?

    suspend fun countSeries(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean): Any?

    suspend fun getSeriesPage(sourceId: String?, categoryId: String?, sortOrder: String, isRemoteAccess: Boolean, limit: Int, offset: Int): Any?

    suspend fun getWatchProgress(profileId: String, contentId: String): Long?

    suspend fun getWatchProgressPercent(profileId: String, contentId: String): Int?

    suspend fun markMovieDetailsFetched(movieId: String): Result<Unit>

    suspend fun markSeriesDetailsFetched(seriesId: String): Result<Unit>

    fun observeMovie(id: String): Any?

    fun observeSeries(id: String): Any?
}
