package app.core

import app.core.ApiResult as AppResult

/**
 * Portal-based client for Stalker/Ministra portals.
 * Used behind the ProfileRepository2 abstraction.
 */
internal class StalkerClient(
    private val httpClient: PortalHttpClient,
    private val baseUrl: String,
    private val macAddress: String,
    private val playlistId: String,
    private val categoryNames: MutableMap<String, String>,
    private val settings: Cache2?,
    private val api: Cache2?
) : ProfileRepository2 {

    override suspend fun getDefaultProfile(): AppResult<List<Profile>> {
        return try {
            val token = authenticate2()
            AppLog.debug("StalkerClient: Fetching VOD categories...")
            val response = api().getGenreList(header = bearerHeader(token), type = "vod", action = "get_categories", "1-xml")
            if (response.meta.isSuccessful) {
                val body = response.body
                AppLog.debug("StalkerClient: VOD categories response: isSuccessful=${response.meta.isSuccessful}, body=${body != null}")
                val js = body?.data?.filter { cat ->
                    val catName = cat.name ?: cat.fallbackName
                    // Categories whose name, or fallbackName when name is null, counts as "all
                    // channels" are dropped before mapping.
                    !catName.isAllChannels()
                }
                if (js != null) {
                    val cats = js
                    AppLog.debug("StalkerClient: VOD categories count: ${cats.size}")
                    if (cats.isNotEmpty()) {
                        AppLog.debug("StalkerClient: First category: id='${cats.first().id}', title='${cats.first().name}'")
                    }
                    val mapped = cats.map { cat ->
                        categoryNames[cat.id ?: ""] = cat.name ?: ""
                        cat.toMediaItem(playlistId, ContentType.MOVIES)
                    }
                    AppLog.debug("StalkerClient: Mapped ${mapped.size} VOD categories")
                    AppResult.Success(mapped)
                } else {
                    AppLog.warn("StalkerClient: VOD categories response body.js is null")
                    // A missing data list counts as success with no categories, not as a failure.
                    AppResult.Success(emptyList())
                }
            } else {
                val err = "VOD categories failed: HTTP ${response.meta.statusCode}"
                AppLog.error("StalkerClient: $err")
                val failure = Exception(err)
                AppResult.Error(failure.message, failure)
            }
        } catch (e: Exception) {
            AppLog.error("StalkerClient: getMovieCategories failed", e)
            AppResult.Error(e.message, e)
        }
    }

    override suspend fun renameProfile(seriesName: String): AppResult<SeriesResult> {
        return try {
            val token = authenticate2()

            // Extract base name (before ':') for matching cached series
            val baseName = seriesName.split(":").firstOrNull() ?: seriesName

            // Look up the series in the Stalker cache
            val cachedSeries = synchronized(seriesCache) { seriesCache[macAddress] }
            // Matches either the full name or the part before the first ':', so "Show:2" also
            // finds a cached "Show".
            val matchedSeries = cachedSeries?.find {
                it.name == seriesName || it.name == baseName
            }

            // Debug: check cache state
            AppLog.debug("StalkerClient: Looking for series '$seriesName' (baseId='$baseName') in cache of ${synchronized(seriesCache) { seriesCache[macAddress] }?.size ?: 0} items")
            if (matchedSeries != null) {
                AppLog.debug("StalkerClient: Found cached series, embedded episodes: ${matchedSeries.series?.size ?: 0}")
                matchedSeries.series?.take(3)?.forEachIndexed { idx, ep ->
                    AppLog.debug("StalkerClient: CachedEpisode[$idx]: season=${ep.season}, episode=${ep.episode}, name=${ep.name}, cmd=${ep.cmd?.take(50)}...")
                }
            }

            val seriesInfo: SeriesInfo2 = when {
                // 1. Stalker cache
                matchedSeries != null -> {
                    AppLog.debug("StalkerClient: Using cached series info for '$seriesName'")
                    // The genre only resolves if getDefaultProfile has already filled
                    // categoryNames for this categoryId.
                    val genreStr = matchedSeries.categoryId?.let { categoryNames[it] }
                    matchedSeries.toSeries(playlistId, baseUrl, genreStr)
                }
                // 2. No cached series: minimal info, episodes come from the API below
                else -> {
                    AppLog.debug("StalkerClient: No cache for series '$seriesName', will use database data")
                    // Without a cache hit, seriesName serves as both the id and the title.
                    SeriesInfo2(id = seriesName, title = seriesName, "", playlistId)
                }
            }

            // Always fetch episodes from API when series is opened
            AppLog.debug("StalkerClient: Fetching episodes from API for series '$seriesName'")
            var episodes = fetchEpisodes(token, seriesName)

            // Check if embedded episodes exist and are more complete
            val embeddedEpisodes = matchedSeries?.series
            // Embedded episodes replace the API list only when they are non-empty and the API list
            // is empty or strictly shorter. On a tie the API list is kept.
            if (embeddedEpisodes != null && embeddedEpisodes.isNotEmpty() &&
                (episodes.isEmpty() || embeddedEpisodes.size > episodes.size)) {
                // API returned nothing OR embedded has more episodes - use embedded
                if (episodes.isEmpty()) {
                    AppLog.debug("StalkerClient: API returned no episodes, using ${embeddedEpisodes.size} embedded episodes")
                } else {
                    AppLog.debug("StalkerClient: Embedded has ${embeddedEpisodes.size} episodes vs API ${episodes.size}, using embedded")
                }
                episodes = embeddedEpisodes.mapIndexed { index, ep ->
                    val season = ep.season?.toIntOrNull() ?: 1
                    val episodeNum = ep.episode?.toIntOrNull() ?: (index + 1)
                    val episodeId = "${seriesName}_S${season}_E${episodeNum}"
                    Episode(
                        id = episodeId,
                        ep.id ?: episodeId,
                        seriesId = seriesName,
                        seasonNumber = season,
                        episodeNumber = episodeNum,
                        title = ep.name ?: "Episode $episodeNum",
                        streamUrl = ep.cmd ?: ""
                    )
                }
            }
            AppLog.debug("StalkerClient: getSeriesInfo for '$seriesName': found ${episodes.size} episodes")

            // totalSeasons counts distinct season numbers, so episodes in seasons 1, 1 and 2 give
            // 2.
            val result = SeriesResult(
                seriesInfo = seriesInfo.copy(
                    totalSeasons = episodes.map { it.seasonNumber }.toSet().size
                ),
                episodes = episodes
            )
            AppResult.Success(result)
        } catch (e: Exception) {
            AppLog.error("StalkerClient: getSeriesInfo failed", e)
            AppResult.Error(e.message, e)
        }
    }

    /**
     * Only authenticates and returns the token. Nothing is removed here.
     */
    override suspend fun clearProfiles(): AppResult<String> {
        return try {
            val token = authenticate2()
            AppResult.Success(token)
        } catch (e: Exception) {
            AppLog.error("StalkerClient: authenticate failed", e)
            AppResult.Error(e.message, e)
        }
    }

    /**
     * These maps belong to the companion, so every StalkerClient instance shares them. seriesCache
     * is keyed by MAC address and read under its own lock.
     */
    companion object {
        private val sessionCache = mutableMapOf<String, Any?>()
        private val authLocks = mutableMapOf<String, Any>()
        private val seriesCache = mutableMapOf<String, List<StalkerVodItem>>()
    }
}
