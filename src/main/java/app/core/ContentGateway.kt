package app.core

import android.content.Context
import kotlin.Triple as ProfileFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The content of the IPTV sources: it builds the client of a source from its type (Xtream, M3U,
 * Stalker, Enigma2), syncs its categories, channels, movies and series into the database, keeps the
 * source's counts and sync times, and fetches the guide and the details of titles on request. A
 * plugin source is served through its plugin.
 */
class ContentGateway(
    private val context: Context,
    private val sourceLoader: IptvSourceLoader,
    private val sourceDao: RemoteApiClient,
    @JvmField val categoryDao: CyriTixDao,
    private val channelDao: ClientCache,
    private val favoriteDao: ContextHolder,
    private val settings: SettingsRepository,
    private val translationManager: EpgTranslationManager,
    private val licence: ContentSettings
) : ContentSource {

    private val dao: CyriTixDao get() = categoryDao

    /** The HTTP client the source clients share; lists can take long on big providers. */
    private val httpClient: HttpClient by lazy {
        HttpClient(HttpClientBuilder().connectTimeout(15L).readTimeout(60L).applyTimeoutDefaults())
    }

    private fun clientFor(type: String, url: String, username: String?, password: String?, sourceId: String, epgUrl: String?): ProfileRepository2 =
        when (SourceType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }) {
            SourceType.XTREAM -> XtreamClient(httpClient, url, username ?: "", password ?: "", sourceId)
            SourceType.M3U -> M3uClient(httpClient, url, sourceId, M3uParser(), epgUrl)
            SourceType.STALKER -> StalkerClient(httpClient, url, username ?: "", sourceId)
            SourceType.ENIGMA2 -> Enigma2Client(httpClient, url, username, password, sourceId)
            else -> throw IllegalArgumentException("Unsupported source type: $type")
        }

    private suspend fun clientFor(entity: PlaylistEntity): ProfileRepository2 =
        if (entity.type.equals(SourceType.PLUGIN.name, ignoreCase = true)) pluginClient(ConfigMapper.toSource(entity))
        else clientFor(entity.type, entity.url, entity.username, entity.password, entity.id, entity.epgUrl)

    /** A plugin source is served by the plugin its set-up chose (its package and service in the source's headers). */
    private suspend fun pluginClient(source: Source): ProfileRepository2 {
        val pluginPackage = source.headers["plugin_package"]?.takeUnless { it.isBlank() }
            ?: throw IllegalArgumentException("No plugin set for source ${source.id}")
        val pluginService = source.headers["plugin_service"] ?: ""
        return sourceLoader.loadPluginSource(source, PluginConfig(pluginPackage, pluginService, source.name, null, null, 1))
    }

    private suspend fun sourceOf(sourceId: String): PlaylistEntity =
        sourceDao.getSourceById(sourceId) ?: throw IllegalArgumentException("Source not found: $sourceId")

    /** The data of a client call, or its failure thrown. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dataOf(result: Any?): T = when (result) {
        is ApiResult.Success<*> -> result.data as T
        is ApiResult.Error -> throw (result.cause ?: Exception(result.message ?: "Request failed"))
        else -> result as T
    }

    override suspend fun testSourceConnection(source: Source): ContentResult<String> = try {
        val client = if (source.type == SourceType.PLUGIN) pluginClient(source)
        else clientFor(source.type.name, source.url, source.username, source.password, source.id, source.epgUrl)
        dataOf<Any?>(client.clearProfiles())
        ContentResult.Success("Connected to ${source.name}")
    } catch (e: Exception) {
        Logger2.error("ContentGateway", "Connection test failed for ${source.name}", e)
        ContentResult.Failure(e)
    }

    override suspend fun syncSource(sourceId: String, force: Boolean): ContentResult<Unit> {
        val entity = try {
            sourceOf(sourceId)
        } catch (e: Exception) {
            return ContentResult.Failure(e)
        }
        val start = System.currentTimeMillis()
        return try {
            val client = clientFor(entity)
            dataOf<Any?>(client.clearProfiles())
            // The provider's categories of each enabled type are stored first (the per-category sync
            // reads them back) and handed on by id and name for the ensureCategoriesFor* calls.
            var categories = 0
            val liveNames = if (entity.syncLiveTv) saveCategories(dataOf(client.getProfileIds())).also { categories += it.size } else emptyMap()
            val movieNames = if (entity.syncMovies) saveCategories(dataOf(client.getDefaultProfile())).also { categories += it.size } else emptyMap()
            val seriesNames = if (entity.syncSeries) saveCategories(dataOf(client.getProfiles())).also { categories += it.size } else emptyMap()
            val counts = SyncContentInParallel(
                sourceId, movieNames, seriesNames, liveNames, this, client, entity.syncMovies, entity.syncSeries, entity.syncLiveTv
            ).sync() as ProfileFields<*, *, *>
            val movies = if (entity.syncMovies) counts.first as Int else entity.totalMovies
            val series = if (entity.syncSeries) counts.second as Int else entity.totalSeries
            val channels = if (entity.syncLiveTv) counts.third as Int else entity.totalChannels
            val expiry = try {
                dataOf<Account2>(client.getProfileCount()).expirationDate?.let { if (it < 100_000_000_000L) it * 1000 else it }
            } catch (e: Exception) {
                entity.expiryDate
            }
            val now = System.currentTimeMillis()
            sourceDao.updateSource(
                entity.copy(
                    lastSyncedAt = now, updatedAt = now, totalChannels = channels, totalMovies = movies,
                    totalSeries = series, totalCategories = categories, lastSyncDuration = now - start,
                    failedSyncCount = 0, expiryDate = expiry
                )
            )
            Logger2.info("ContentGateway", "Synced ${entity.name}: $channels channels, $movies movies, $series series in ${now - start}ms")
            ContentResult.Success(Unit)
        } catch (e: Exception) {
            Logger2.error("ContentGateway", "Sync failed for ${entity.name}", e)
            runCatching { sourceDao.updateSource(entity.copy(failedSyncCount = entity.failedSyncCount + 1)) }
            ContentResult.Failure(e)
        }
    }

    companion object {
        // The sync of one category (all of the type without one) that SyncContentPerCategory and
        // its ContentSyncTask run: the client's list stored, its size the value. A Stalker portal
        // serves its lists per category only (the first page here; the rest load on demand), and an
        // Enigma2 receiver has no VOD: without a category, they give none.

        suspend fun syncLiveChannels(gateway: ContentGateway, client: ProfileRepository2, playlistId: String, categoryId: String?): ContentResult<Int> =
            gateway.perCategory(client, categoryId, "live channels of $playlistId") { gateway.saveChannels(gateway.dataOf(client.updateProfileName(it))) }

        suspend fun syncMovies(gateway: ContentGateway, client: ProfileRepository2, categoryId: String?): ContentResult<Int> =
            gateway.perCategory(client, categoryId, "movies") { gateway.saveMovies(gateway.dataOf(client.fetchProfile(it))) }

        suspend fun syncSeriesWithClient(gateway: ContentGateway, client: ProfileRepository2, categoryId: String?): ContentResult<Int> =
            gateway.perCategory(client, categoryId, "series") { gateway.saveSeries(gateway.dataOf(client.selectProfile(it))) }
    }

    private suspend fun perCategory(client: ProfileRepository2, categoryId: String?, what: String, sync: suspend (String?) -> Int): ContentResult<Int> = try {
        if (categoryId == null && (client is StalkerClient || client is Enigma2Client)) ContentResult.Success(0)
        else ContentResult.Success(sync(categoryId))
    } catch (e: Exception) {
        Logger2.warn("ContentGateway", "Sync of $what, category $categoryId, failed: ${e.message}")
        ContentResult.Failure(e)
    }

    // After a sync, ensureCategoriesFor* add a category for each category id that the source's
    // content of the type names and its categories lack, named from [names] (the provider's
    // category ids and names), else by the id.

    suspend fun ensureCategoriesForChannels(playlistId: String, type: ContentType3, names: Map<String, Any?>) =
        ensureCategories(playlistId, "channels", type, names)

    suspend fun ensureCategoriesForMovies(playlistId: String, names: Map<String, Any?>) =
        ensureCategories(playlistId, "movies", ContentType3.MOVIES, names)

    suspend fun ensureCategoriesForSeries(playlistId: String, names: Map<String, Any?>) =
        ensureCategories(playlistId, "series", ContentType3.SERIES, names)

    private suspend fun ensureCategories(sourceId: String, table: String, type: ContentType3, names: Map<String, Any?>) = withContext(Dispatchers.IO) {
        val missing = DaoQueries.read(
            dao.database,
            "SELECT DISTINCT categoryId FROM $table WHERE sourceId = ? AND categoryId IS NOT NULL AND categoryId NOT IN (SELECT categoryId FROM categories WHERE sourceId = ? AND type = ?)",
            sourceId, sourceId, type.name
        ) { c -> DaoQueries.list(c) { it.getString(0) } }
        val now = System.currentTimeMillis()
        ContentWrites.categories(dao.database, missing.map { id ->
            CategoryEntry(sourceId + "_" + type.name + "_" + id, id, names[id]?.toString() ?: id, type.name, sourceId, null, 0, now, now)
        })
    }

    /** Stores the categories; their names by category id. */
    private suspend fun saveCategories(categories: List<Category2>): Map<String, String> = withContext(Dispatchers.IO) {
        ContentWrites.categories(dao.database, categories.map { it.toEntry() })
        categories.associate { it.categoryId to it.name }
    }

    private suspend fun saveChannels(channels: List<Channel>): Int = withContext(Dispatchers.IO) {
        ContentWrites.channels(dao.database, channels.map { it.toEntity() })
        channels.size
    }

    private suspend fun saveMovies(movies: List<Movie>): Int = withContext(Dispatchers.IO) {
        ContentWrites.movies(dao.database, movies.map { it.toEntity() })
        movies.size
    }

    private suspend fun saveSeries(series: List<SeriesInfo2>): Int = withContext(Dispatchers.IO) {
        ContentWrites.series(dao.database, series.map { it.toEntity() })
        series.size
    }

    override suspend fun clearSourceCache(sourceId: String) = withContext(Dispatchers.IO) {
        DaoQueries.writeNow(dao.database, "DELETE FROM epg_programs WHERE channelId IN (SELECT id FROM channels WHERE sourceId = ?)", sourceId)
        ContentType3.values().forEach { ContentWrites.clearType(dao.database, sourceId, it) }
    }

    override suspend fun clearDisabledContentTypes(sourceId: String, liveTv: Boolean, movies: Boolean, series: Boolean): ContentResult<Unit> = try {
        withContext(Dispatchers.IO) {
            if (liveTv) ContentWrites.clearType(dao.database, sourceId, ContentType3.LIVE_TV)
            if (movies) ContentWrites.clearType(dao.database, sourceId, ContentType3.MOVIES)
            if (series) ContentWrites.clearType(dao.database, sourceId, ContentType3.SERIES)
        }
        ContentResult.Success(Unit)
    } catch (e: Exception) {
        ContentResult.Failure(e)
    }

    /** Drops the categories of the source that no longer hold any content of their type. */
    override suspend fun validateCategoryIntegrity(sourceId: String) {
        withContext(Dispatchers.IO) {
            DaoQueries.writeNow(dao.database, "DELETE FROM categories WHERE sourceId = ? AND type = 'LIVE_TV' AND categoryId NOT IN (SELECT categoryId FROM channels WHERE sourceId = ? AND categoryId IS NOT NULL)", sourceId, sourceId)
            DaoQueries.writeNow(dao.database, "DELETE FROM categories WHERE sourceId = ? AND type = 'MOVIES' AND categoryId NOT IN (SELECT categoryId FROM movies WHERE sourceId = ? AND categoryId IS NOT NULL)", sourceId, sourceId)
            DaoQueries.writeNow(dao.database, "DELETE FROM categories WHERE sourceId = ? AND type = 'SERIES' AND categoryId NOT IN (SELECT categoryId FROM series WHERE sourceId = ? AND categoryId IS NOT NULL)", sourceId, sourceId)
        }
    }

    override suspend fun countUnfetchedDetails(sourceId: String): Pair<Int, Int> {
        val movies = DaoQueries.read(dao.database, "SELECT COUNT(*) FROM movies WHERE sourceId = ? AND detailsFetched = 0", sourceId) { if (it.moveToFirst()) it.getInt(0) else 0 }
        val series = DaoQueries.read(dao.database, "SELECT COUNT(*) FROM series WHERE sourceId = ? AND detailsFetched = 0", sourceId) { if (it.moveToFirst()) it.getInt(0) else 0 }
        return movies to series
    }

    /**
     * Fetches the details of up to [batchSize] movies and series of the source that have none yet;
     * an item whose fetch fails is marked fetched too, so a batch always moves on.
     */
    override suspend fun fetchContentDetails(sourceId: String, batchSize: Int): ContentResult<Int?> = try {
        val client = clientFor(sourceOf(sourceId))
        var fetched = 0
        val movieIds = DaoQueries.read(dao.database, "SELECT id FROM movies WHERE sourceId = ? AND detailsFetched = 0 LIMIT ?", sourceId, batchSize) { c -> DaoQueries.list(c) { it.getString(0) } }
        for (id in movieIds) {
            try {
                val movie = dataOf<Movie>(client.deleteProfile(id))
                withContext(Dispatchers.IO) { ContentWrites.movies(dao.database, listOf(movie.toEntity())) }
                fetched++
            } catch (e: Exception) {
                Logger2.warn("ContentGateway", "Details of movie $id failed: ${e.message}")
            }
            dao.markMovieDetailsFetched(id, System.currentTimeMillis())
        }
        val seriesIds = DaoQueries.read(dao.database, "SELECT id FROM series WHERE sourceId = ? AND detailsFetched = 0 LIMIT ?", sourceId, batchSize) { c -> DaoQueries.list(c) { it.getString(0) } }
        for (id in seriesIds) {
            try {
                val result = dataOf<SeriesResult>(client.renameProfile(id))
                withContext(Dispatchers.IO) {
                    ContentWrites.series(dao.database, listOf(result.seriesInfo.toEntity()))
                    ContentWrites.episodes(dao.database, result.episodes.map { it.toEntity() })
                }
                fetched++
            } catch (e: Exception) {
                Logger2.warn("ContentGateway", "Details of series $id failed: ${e.message}")
            }
            dao.markSeriesDetailsFetched(id, System.currentTimeMillis())
        }
        ContentResult.Success(fetched)
    } catch (e: Exception) {
        ContentResult.Failure(e)
    }

    /**
     * The guide of a source: its full guide where the provider has one, else the next [limit]
     * programmes of each of its channels.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun syncEpg(sourceId: String, epgUrl: String?, limit: Int): ContentResult<Int?> = try {
        val client = clientFor(sourceOf(sourceId))
        val all = try {
            (dataOf<Map<Any, Any>>(client.getActiveProfile())).values.flatMap { it as List<EpgProgram> }
        } catch (e: Exception) {
            Logger2.warn("ContentGateway", "Full guide of $sourceId failed: ${e.message}")
            emptyList()
        }
        val programs = onChannels(sourceId, all).ifEmpty {
            val channelIds = DaoQueries.read(dao.database, "SELECT streamId FROM channels WHERE sourceId = ? LIMIT 200", sourceId) { c -> DaoQueries.list(c) { it.getString(0) } }
            channelIds.flatMap { id ->
                try {
                    dataOf<Any?>(client.setProfileAvatar(limit, id)).let { value ->
                        (value as? XtreamEpgListings)?.listing ?: (value as? List<EpgProgram>) ?: emptyList()
                    }
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }
        withContext(Dispatchers.IO) { ContentWrites.epg(dao.database, programs) }
        ContentResult.Success(programs.size)
    } catch (e: Exception) {
        ContentResult.Failure(e)
    }

    /**
     * A full guide (XMLTV) names its channels by their guide id: each such programme goes to every
     * channel of the source with that epgChannelId. Programmes already keyed by a channel id stay.
     */
    private suspend fun onChannels(sourceId: String, programs: List<EpgProgram>): List<EpgProgram> {
        if (programs.isEmpty()) return programs
        val rows = DaoQueries.read(dao.database, "SELECT id, epgChannelId FROM channels WHERE sourceId = ?", sourceId) { c ->
            DaoQueries.list(c) { it.getString(0) to (if (it.isNull(1)) null else it.getString(1)) }
        }
        val ids = rows.mapTo(HashSet()) { it.first }
        val byGuideId = rows.filter { !it.second.isNullOrBlank() }.groupBy({ it.second!! }, { it.first })
        return programs.flatMap { p ->
            val owners = byGuideId[p.epgChannelId]
            if (p.channelId in ids || owners == null) listOf(p)
            else owners.map { channelId ->
                EpgProgram(
                    channelId + "_" + p.startTime.time, channelId, p.epgChannelId, p.title, p.description, p.startTime, p.endTime,
                    p.category, p.rating, p.director, p.cast, p.year, p.episodeNumber, p.thumbnailUrl, p.addedAt,
                    p.translatedTitle, p.translatedDescription, p.translatedLanguage
                )
            }
        }
    }

    override suspend fun getEpisodes(seriesId: String): ContentResult<KeyValuePair> = try {
        val sourceId = DaoQueries.read(dao.database, "SELECT sourceId FROM series WHERE id = ? LIMIT 1", seriesId) { c ->
            DaoQueries.first(c) { it.getString(0) }
        } ?: throw IllegalArgumentException("Series not found: $seriesId")
        val result = dataOf<SeriesResult>(clientFor(sourceOf(sourceId)).renameProfile(seriesId))
        // Stored as the details fetch stores them: the player reads an episode and its next one from there.
        withContext(Dispatchers.IO) { ContentWrites.episodes(dao.database, result.episodes.map { it.toEntity() }) }
        ContentResult.Success(KeyValuePair(result.seriesInfo, result.episodes))
    } catch (e: Exception) {
        ContentResult.Failure(e)
    }

    // On-demand paging: a Stalker portal serves its lists per category and page; the other
    // providers were synced whole, so only their first page asks the provider again.

    override suspend fun syncLiveChannels(sourceId: String, categoryId: String?, page: Int): ContentResult<Int> = onDemand(sourceId) { client ->
        if (client is StalkerClient) saveChannels(dataOf(client.getLiveChannelsPage(categoryId, page)))
        else if (page == 1) saveChannels(dataOf(client.updateProfileName(categoryId))) else 0
    }

    override suspend fun syncMovies(sourceId: String, categoryId: String?, page: Int): ContentResult<Int> = onDemand(sourceId) { client ->
        if (client is StalkerClient) saveMovies(dataOf(client.getMoviesPage(categoryId, page)))
        else if (page == 1) saveMovies(dataOf(client.fetchProfile(categoryId))) else 0
    }

    override suspend fun syncSeriesPage(sourceId: String, categoryId: String?, page: Int): ContentResult<Int> = onDemand(sourceId) { client ->
        if (client is StalkerClient) saveSeries(dataOf(client.getSeriesPage(categoryId, page)))
        else if (page == 1) saveSeries(dataOf(client.selectProfile(categoryId))) else 0
    }

    override suspend fun syncSearchChannels(sourceId: String, query: String): ContentResult<Int> = onDemand(sourceId) { client ->
        if (client is StalkerClient) saveChannels(dataOf(client.searchLiveChannels(query))) else 0
    }

    override suspend fun syncSearchMovies(sourceId: String, query: String): ContentResult<Int> = onDemand(sourceId) { client ->
        if (client is StalkerClient) saveMovies(dataOf(client.searchMovies(query))) else 0
    }

    override suspend fun syncSearchSeries(sourceId: String, query: String): ContentResult<Int> = onDemand(sourceId) { client ->
        if (client is StalkerClient) saveSeries(dataOf(client.searchSeries(query))) else 0
    }

    private suspend fun onDemand(sourceId: String, block: suspend (ProfileRepository2) -> Int): ContentResult<Int> = try {
        ContentResult.Success(block(clientFor(sourceOf(sourceId))))
    } catch (e: Exception) {
        Logger2.error("ContentGateway", "On-demand sync failed for $sourceId", e)
        ContentResult.Failure(e)
    }

    override fun channelsByCategory(sourceId: String?, categoryId: String?): Flow<List<Any>> =
        dao.observeChannelsByCategory(sourceId, categoryId).map { rows -> rows.map { it.toChannel() } }

    override fun categoriesByType(sourceId: String?, type: ContentType3): Flow<List<Any>> =
        dao.observeCategoriesByType(type.name, sourceId).map { rows -> rows.map { it.toCategory() } }
}
