package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StalkerClient(
    val settings: Settings,
    val httpClient: HttpClient,
) : ProfileRepository {

    val baseUrl: String =
        settings.portalUrl.ifBlank { settings.customerPortalUrl }.trimEnd('/')

    val macAddress: String = settings.macAddress

    val playlistId: String = settings.playlistId

    val categoryNames = mutableMapOf<String, String>()

    companion object {
        /**
         * Session tokens shared across `StalkerClient` instances,
         * keyed by MAC address.
         */
        val sessionCache = mutableMapOf<String, String?>()

        /**
         * Per-MAC mutex so concurrent first-callers queue behind a single
         * in-flight handshake instead of racing. The second caller will see
         * the populated cache entry once the first one finishes and skip
         * its own handshake.
         */
        val authLocks = mutableMapOf<String, Mutex>()
    }

    // ── Authentication (shared, cache-aware) ──────────────────

    suspend fun authenticate(): String? {
        // Fast path: cached token already exists for this MAC.
        synchronized(sessionCache) { sessionCache[macAddress] }?.let { return it }

        // Slow path: take the per-MAC mutex so we don't double-handshake.
        val lock = synchronized(authLocks) {
            authLocks.getOrPut(macAddress) { Mutex() }
        }
        lock.withLock {
            // Re-check after acquiring the lock — another coroutine may
            // have populated the cache while we were waiting.
            synchronized(sessionCache) { sessionCache[macAddress] }?.let { return it }

            return handshake().let { r ->
                when (r) {
                    is AuthResult.Success -> {
                        synchronized(sessionCache) {
                            // A successful handshake with a null token clears the entry instead of
                            // storing null. The caller still receives the null.
                            if (r.token != null) sessionCache[macAddress] = r.token
                            else sessionCache.remove(macAddress)
                        }
                        r.token
                    }
                    else -> throw Exception("Failed to authenticate with Stalker portal")
                }
            }
        }
    }

    // ── Episodes ───────────────────────────────────────────────

    suspend fun fetchEpisodes(
        token: String,
        seriesId: String,
        season: Int,
        parentVideoId: String,
    ): List<Episode> {
        val episodes = mutableListOf<Episode>()
        var page = 1
        var maxPages = Int.MAX_VALUE

        Logger.info("StalkerClient: fetchEpisodesForSeasonWithVideoId: seriesId=$seriesId, season=$season, videoId=$parentVideoId")

        try {
            val bearer = bearerHeader(token)
            while (true) {
                val r: ApiResult<ApiEnvelope<PaginatedList<StalkerEpisode>>> = api().getSeasonEpisodes(
                    authorization = bearer,
                    type = "series",
                    action = "get_ordered_list",
                    movieId = seriesId,
                    season = season.toString(),
                    p = page,
                    hd = "1-xml",
                )
                if (!r.http.isSuccessful) {
                    Logger.error("StalkerClient: Episodes fetch failed: HTTP ${r.http.statusCode}")
                    break
                }
                val resp = r.body?.data ?: run {
                    Logger.error("StalkerClient: Episodes response is null")
                    break
                }
                val results = resp.items ?: emptyList()
                val totalItems = resp.totalItems ?: 0
                // This is set from the first positive totalItems and compared with episodes.size,
                // so it caps the item count rather than the page count.
                if (totalItems > 0 && maxPages == Int.MAX_VALUE) maxPages = totalItems
                if (results.isNotEmpty()) {
                    Logger.info("StalkerClient: Got ${results.size} episodes from API (page $page)")
                    // A page counts as episodes if any name mentions "Episode" or lacks "Season".
                    // A page named only "Season 1", "Season 2" ends the loop with whatever earlier
                    // pages gave.
                    val hasEpisodes = results.any { ep ->
                        val n = ep.name ?: ""
                        val containsEpisode = n.contains("Episode", ignoreCase = true)
                        val isSeason = n.contains("Season", ignoreCase = true)
                        containsEpisode || !isSeason
                    }
                    if (!hasEpisodes) {
                        Logger.info("StalkerClient: API returned seasons instead of episodes")
                        break
                    }
                    // Fallback numbering continues after the episodes of earlier pages.
                    val previousCount = episodes.size
                    // Numbering prefers seriesNumber, then the number parsed from the name, then
                    // position. For example, the third item on page 2 after 10 earlier episodes
                    // becomes 13. Equal numbers produce equal ids.
                    results.forEachIndexed { idx, ep ->
                        val episodeNumber = ep.seriesNumber?.toIntOrNull()
                            ?: parseEpisodeNumber(ep.name)
                            ?: (idx + 1 + previousCount)
                        val episodeId = "${seriesId}_S${season}_E${episodeNumber}"
                        val episodeTitle = ep.name ?: "Episode $episodeNumber"
                        // Every episode carries the parent's video id, not one of its own.
                        val episodeCmd = parentVideoId
                        episodes.add(
                            Episode(
                                id = episodeId,
                                contentId = parentVideoId,
                                seriesId = seriesId,
                                season = season,
                                episodeNumber = episodeNumber,
                                title = episodeTitle,
                                videoId = episodeCmd,
                                description = ep.description,
                                screenshotUri = ep.screenshotUri?.takeIf { it.isNotBlank() }?.let {
                                    // Relative screenshot paths are resolved against the portal.
                                    // The "http" prefix also covers "https".
                                    if (it.startsWith("http")) it else "$baseUrl$it"
                                },
                            ),
                        )
                        Logger.info("StalkerClient: Episode $episodeNumber: ${ep.name}")
                    }
                    if (maxPages != Int.MAX_VALUE && episodes.size >= maxPages) break
                    // After the first page, a page of fewer than 5 items is taken as the last.
                    if (page > 1 && results.size < 5) break
                    page += 1
                    // At most 10 pages are requested, even when totalItems would allow more.
                    if (page > 10) break
                } else {
                    break
                }
            }
        } catch (e: Exception) {
            // Any exception stops paging, but the episodes already collected are still returned.
            Logger.error("StalkerClient: Exception fetching episodes: ${e.message}")
        }

        Logger.info("StalkerClient: Fetched ${episodes.size} episodes with titles from API")
        return episodes
    }

    // ── Live Channels Paging ───────────────────────────────────

    suspend fun fetchLiveChannels(
        token: String,
        categoryId: String?,
        page: Int,
        sortBy: String,
    ): List<Channel> {
        val bearer = bearerHeader(token)

        val r: ApiResult<ApiEnvelope<PaginatedList<Channel>>> =
            if (!categoryId.isNullOrBlank()) {
                api().getGenreChannels(
                    authorization = bearer,
                    type = "itv",
                    action = "get_ordered_list",
                    genre = categoryId,
                    sortby = sortBy,
                    p = page,
                    pageSize = 50,
                    hd = "1-xml",
                )
            } else {
                api().getChannelsPaged(
                    authorization = bearer,
                    type = "itv",
                    action = "get_all_channels",
                    p = page,
                    pageSize = 50,
                    hd = "1-xml",
                )
            }

        if (!r.http.isSuccessful) {
            Logger.error("StalkerClient: Live page fetch failed for category=$categoryId page=$page http=${r.http.statusCode}")
            // A failed request and an empty page both yield an empty list, so callers cannot tell
            // them apart.
            return emptyList()
        }
        // A missing body or missing items is treated as an empty page.
        return r.body?.data?.items ?: emptyList()
    }
}
