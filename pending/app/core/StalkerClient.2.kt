package app.core

import java.net.URI
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stalker/MAC portal client implementing [ContentRepository].
 */
class StalkerClient(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val macAddress: String,
    private val playlistId: String,
    private val categoryNames: LinkedHashMap<String, String>,
    private val settings: Settings
) : ContentRepository {

    companion object {
        /**
         * These caches live in the companion object, so every StalkerClient in the process shares
         * them. headerCache is keyed by MAC address.
         */
        private val sessionCache = LinkedHashMap<String, String>()
        private val authLocks = LinkedHashMap<String, Mutex>()
        private val headerCache = LinkedHashMap<String, List<StalkerChannel>>()
    }

    /**
     * Only URLs containing "localhost" are rewritten. Every occurrence is replaced, not just the
     * host part.
     */
    private fun resolveLocalhost(url: String): String {
        // Replace the localhost placeholder with the portal's host (and non-default port)
        if (!url.contains("localhost")) {
            return url
        }

        return try {
            // Extract host[:port] from baseUrl
            val u = URI(baseUrl)
            val serverHost = if (u.getPort() > 0 && u.getPort() != 80 && u.getPort() != 443) {
                "${u.getHost()}:${u.getPort()}"
            } else {
                u.getHost()
            }
            val result = url.replace("localhost", serverHost)
            logger.info("StalkerClient: Resolved localhost placeholder: $url -> $result")
            result
        } catch (e: Exception) {
            // If baseUrl cannot be parsed, the URL is returned unchanged rather than failing the
            // caller.
            logger.warn("StalkerClient: Failed to resolve localhost placeholder: ${e.message}")
            url
        }
    }

    // ── ContentRepository ──────────────────────────────────────────────────

    override suspend fun getLiveChannels(
        categoryId: String
    ): ApiResult<List<LiveChannel>> {
        return try {
            val token = authenticate2()
            // Only page 1 is fetched, so a category with more items than one page returns a
            // partial list.
            val rawItems = fetchLiveChannels(token, categoryId = categoryId, page = 1, query = null)
            logger.info("StalkerClient: Loaded live page 1 for categoryId=$categoryId with ${rawItems.size} items")

            // Cache header channels
            if (rawItems.isNotEmpty()) {
                // The coroutine mutex is taken first, then the map's monitor. Keep this order
                // wherever both are held.
                cacheMutex().withLock {
                    synchronized(headerCache) {
                        val channels: List<StalkerChannel>? = rawItems
                        if (channels != null) {
                            headerCache[macAddress] = channels
                        } else {
                            headerCache.remove(macAddress)
                        }
                    }
                }
            }

            val names = categoryNames
            val channels = rawItems.map { ch ->
                val catName = ch.tvGenreId?.let { names[it] }
                ch.toLiveChannel(playlistId, baseUrl, catName)
            }
            ApiResult.Success(channels)
        } catch (e: Exception) {
            logger.error("StalkerClient: getLiveChannels failed", e)
            ApiResult.Error(e.message, e)
        }
    }

    override suspend fun getSeriesCategories(): ApiResult<List<MediaItem>> {
        return try {
            val token = authenticate2()
            logger.info("StalkerClient: Fetching Series categories...")
            val response = api.getChannelList(
                bearerHeader(token), "series", "get_categories", "1-xml"
            )
            if (response.response.isSuccessful) {
                val envelope = response.body
                val types = envelope?.data()
                val filtered = if (envelope != null && types != null) {
                    // The "all channels" category is dropped. Its title falls back to
                    // alternateName when title is null.
                    types.filter { t ->
                        val title = t.title ?: t.alternateName
                        !isAllChannels(title)
                    }
                } else null
                logger.info("StalkerClient: Series categories count: ${if (filtered != null) filtered.size else 0}")
                // A null list counts as empty here.
                if (filtered?.isNotEmpty() == true) {
                    logger.info("StalkerClient: First series category: id='${filtered.first().id}', title='${filtered.first().title}'")
                }
                val mapped = if (filtered != null) {
                    filtered.map { s ->
                        val id = s.id ?: ""
                        val name = s.title ?: ""
                        // This writes into the map passed to the constructor, so later channel and
                        // search lookups can resolve these names.
                        categoryNames[id] = name
                        s.toMediaItem(playlistId, ContentType.SERIES)
                    }
                } else emptyList()
                logger.info("StalkerClient: Mapped ${mapped.size} Series categories")
                ApiResult.Success(mapped)
            } else {
                // A non-2xx response is an Error here, unlike getAllEPG, which reports success
                // with an empty map.
                val msg = "Series categories failed: HTTP ${response.response.statusCode}"
                logger.error("StalkerClient: $msg")
                val ex = Exception(msg)
                ApiResult.Error(ex.message, ex)
            }
        } catch (e: Exception) {
            logger.error("StalkerClient: getSeriesCategories failed", e)
            ApiResult.Error(e.message, e)
        }
    }

    suspend fun searchLiveChannels(query: String): ApiResult<List<LiveChannel>> {
        return try {
            val token = authenticate2()
            // Search covers page 1 only and spans all categories.
            val rawItems = fetchLiveChannels(token, categoryId = null, page = 1, query = query)
            val names = categoryNames
            val channels = rawItems.map { ch ->
                val catName = ch.tvGenreId?.let { names[it] }
                ch.toLiveChannel(playlistId, baseUrl, catName)
            }
            ApiResult.Success(channels)
        } catch (e: Exception) {
            logger.error("StalkerClient: searchLiveChannels failed", e)
            ApiResult.Error(e.message, e)
        }
    }

    suspend fun searchMovies(query: String): ApiResult<List<Movie>> {
        return try {
            val token = authenticate2()
            val rawItems = fetchVodPage(token, categoryId = null, page = 1, query = query)
            val names = categoryNames
            val movies = rawItems.map { item ->
                val catName = item.categoryId?.let { names[it] }
                item.toMovie(playlistId, baseUrl, catName)
            }
            ApiResult.Success(movies)
        } catch (e: Exception) {
            logger.error("StalkerClient: searchMovies failed", e)
            ApiResult.Error(e.message, e)
        }
    }

    suspend fun searchSeries(query: String): ApiResult<List<Series>> {
        return try {
            val token = authenticate2()
            val rawItems = fetchSeriesPage(token, categoryId = null, page = 1, query = query)
            val names = categoryNames
            val seriesList = rawItems.map { item ->
                val catName = item.categoryId?.let { names[it] }
                item.toSeries(playlistId, baseUrl, catName)
            }
            ApiResult.Success(seriesList)
        } catch (e: Exception) {
            logger.error("StalkerClient: searchSeries failed", e)
            ApiResult.Error(e.message, e)
        }
    }

    /**
     * This never returns ApiResult.Error. Request, HTTP and parse failures all yield an empty map.
     */
    override suspend fun getAllEPG(): ApiResult<Map<String, List<EpgProgram>>> {
        return try {
            val token = authenticate2()
            val response = api.getTopItems(
                bearerHeader(token), "itv", "get_epg_info", 6, "1-xml")

            if (!response.response.isSuccessful) {
                logger.warn("StalkerClient: EPG request failed with HTTP ${response.response.statusCode}, returning empty")
                return ApiResult.Success(emptyMap())
            }

            // This inner catch only separates parse failures from request failures in the log. The
            // outcome is the same.
            try {
                val envelope: ApiEnvelope? = response.body
                val payload: EpgPayload? = envelope?.data()
                val epgMap: Map<String, List<EpgEntry>> = payload?.channels() ?: emptyMap()

                val result = epgMap.mapValues { (channelKey, entries) ->
                    entries.map { entry: EpgEntry ->
                        entry.toEpgProgram(channelKey, entry.channelId() ?: channelKey)
                    }
                }

                logger.info("StalkerClient: Fetched EPG for ${result.size} channels")

                ApiResult.Success(result)
            } catch (parseEx: Exception) {
                logger.warn("StalkerClient: EPG parsing failed, returning empty: ${parseEx.message}")
                ApiResult.Success(emptyMap())
            }
        } catch (e: Exception) {
            logger.warn("StalkerClient: getAllEPG exception: ${e.message}")
            ApiResult.Success(emptyMap())
        }
    }
}
