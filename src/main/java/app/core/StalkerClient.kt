/*
 * Talks to a middleware portal on behalf of one MAC string. It logs in with a handshake and a
 * do_auth exchange, pages through live channels, VOD and series, and maps portal items into the
 * app's channel, movie, series, category, EPG and account types. It also turns a portal cmd into a
 * playable stream URL. Content calls first get a token through authenticate, which keeps a
 * ten-minute token per source id, or through authenticate2, which adds a five-minute session
 * cache, a per-source mutex and a profile request. Tokens, sessions, auth locks, header channels,
 * the last series page and portal states sit in companion maps shared by every instance. Category
 * names are kept per instance and filled only by the three category calls.
 */
package app.core

import android.util.Base64
import app.core.ApiResult
import app.core.ApiResult as AppResult
import app.core.ApiResult.Error as Failure
import app.core.ApiResult.Error as Failure2
import app.core.ApiResult.Success
import app.core.Logger2
import app.core.Logger2 as Timber
import app.core.StalkerCacheEntry as CacheEntry
import app.core.StalkerEpisodeFactory as EpisodeFactory
import app.core.StalkerPortalCalls as IconsAndUrls
import java.io.EOFException
import java.net.URI
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * Each instance binds one base URL, one MAC string and one source id. serverUrl is the base for
 * the lazily built PortalApi, for relative thumbnails and for replacing the localhost placeholder.
 * macAddress keys the shared header, series and state maps, and sourceId keys the token and
 * session caches, so two instances with the same source id share one login.
 */
class StalkerClient(
    private val okHttpClient: HttpClient,
    private val serverUrl: String,
    private val macAddress: String,
    private val sourceId: String
) : ProfileRepository2 {

    companion object {
        // Static caches shared across all client instances
        private val sessionCache = LinkedHashMap<String, Pair<String, Long>>()
        /**
         * Holds one coroutine mutex per source id, created on demand inside authenticate2.
         * Concurrent callers for the same source then wait for a single refresh instead of each
         * running the handshake, while the map itself is guarded with synchronized.
         */
        private val authLocks = LinkedHashMap<String, Mutex>()
        /**
         * Holds the latest live channel page per MAC, written by updateProfileName only when that
         * page is non-empty. Writes take the instance cacheLock first and then the map's monitor.
         */
        private val headerCache = LinkedHashMap<String, List<StalkerChannel>>()

        /**
         * Holds the first series page of the last selectProfile call per MAC. renameProfile reads
         * it to match a series by name and to take its embedded episode list. Each selectProfile
         * call replaces the entry, even with an empty page.
         */
        private val seriesCache: LinkedHashMap<String, List<StalkerVodItem>> = LinkedHashMap()

        private val cache = LinkedHashMap<String, CacheEntry<List<StalkerChannel>>>()

        /**
         * Trims and lowercases the value, so " ALL Channels " and "all" both give true and null
         * gives false. The category calls use it to drop the portal's catch-all entry from their
         * lists.
         */
        fun isAllChannels(value: String?): Boolean {
            val normalized = value?.trim()?.lowercase() ?: return false
            return normalized == "all" || normalized == "all channels"
        }

        /**
         * Tries the three patterns in order and returns the first captured number that parses. For
         * example, "Season 2 Episode 4" gives 4 through the first pattern and "S02E05" gives 5
         * through the second. A name with only a season, such as "Season 2", still yields 2
         * through the last pattern. Null or blank input gives null.
         */
        fun parseEpisodeNumber(value: String?): Int? {
            if (value == null || value.isBlank()) return null
            for (regex in listOf(Regex("[Ee]pisode\\s*(\\d+)"), Regex("[Ee][Pp]?\\s*(\\d+)"), Regex("(\\d+)"))) {
                val match = regex.find(value) ?: continue
                val number = match.groupValues.getOrNull(1)?.toIntOrNull() ?: continue
                return number
            }
            return null
        }

        /**
         * Works the same way as parseEpisodeNumber with season patterns. "Season 3" gives 3,
         * "S02E05" gives 2 through the second pattern, and "Part 4" gives 4 through the catch-all
         * digits pattern. Null or blank input gives null.
         */
        fun parseSeasonNumber(value: String?): Int? {
            if (value == null || value.isBlank()) return null
            for (regex in listOf(Regex("[Ss]eason\\s*(\\d+)"), Regex("[Ss](\\d+)"), Regex("(\\d+)"))) {
                val match = regex.find(value) ?: continue
                val number = match.groupValues.getOrNull(1)?.toIntOrNull() ?: continue
                return number
            }
            return null
        }

        /**
         * Returns epoch seconds. Null, blank or the literal text "null" give null. A plain number
         * is taken as seconds unless it is above the threshold: "1700000000" stays 1700000000,
         * while "1700000000000" is divided to 1700000000. Any other text is tried against the date
         * patterns. Those patterns carry no zone, so SimpleDateFormat reads them in the device's
         * default time zone.
         */
        fun parseTariffExpired(value: String?): Long? {
            if (value == null || value.isBlank() || value.equals("null", ignoreCase = true)) return null
            val number = value.toLongOrNull()
            if (number != null) {
                // Values beyond the year 3000 in seconds are taken as milliseconds
                return if (number > 32503680000L) number / 1000 else number
            }
            // Builds new formatters on every call, so no SimpleDateFormat, which is not
            // thread-safe, is shared between callers of this companion helper.
            val formats = listOf(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
                SimpleDateFormat("yyyy-MM-dd", Locale.US),
                SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US),
                SimpleDateFormat("dd-MM-yyyy", Locale.US),
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US),
                SimpleDateFormat("dd/MM/yyyy", Locale.US),
            )
            // Order decides the result: the first pattern that accepts the text wins. An exception
            // from one pattern is swallowed so the next one is tried, and text that no pattern
            // accepts ends in the warning and null.
            for (format in formats) {
                try {
                    // Non-lenient parsing rejects out-of-range fields, such as a month of 13 or a
                    // day of 2030, instead of rolling them into later months. A day-first string
                    // therefore fails the year-first patterns and reaches its own pattern.
                    format.isLenient = false
                    val date: Date? = format.parse(value)
                    if (date != null) {
                        Logger.d("StalkerClient: Parsed tariffExpired '$value' with format ${format.toPattern()}")
                        // Date.time is in milliseconds; dividing by 1000 returns the same seconds
                        // unit as the numeric branch above.
                        return date.time / 1000
                    }
                } catch (_: Exception) {
                }
            }
            Logger.w("StalkerClient: Could not parse tariffExpired: $value")
            return null
        }

        /**
         * Decodes Base64 and reads the text as a flat object without a JSON parser. It strips the
         * outer braces, splits on commas, then splits each piece on colons. Values that parse as
         * numbers become Double, so {"series_id":123,"season_num":2} comes back as series_id=123.0
         * and season_num=2.0. Callers therefore strip ".0" again.
         */
        fun decodeBase64Json(value: String): LinkedHashMap<String, Any>? {
            val result: LinkedHashMap<String, Any>
            try {
                // Android's Base64.decode throws IllegalArgumentException on malformed input. The
                // catch below turns that, like any other exception here, into null.
                val bytes = Base64.decode(value, Base64.DEFAULT)
                val decoded = String(bytes, Charsets.UTF_8)
                Logger.d("StalkerClient: Base64 decoded: $decoded")
                result = LinkedHashMap()
                // Only pieces that split into exactly two parts are kept. A value that holds a
                // colon or a comma, such as an address, is cut apart, and its pieces fail the
                // two-part test and are dropped.
                for (entry in decoded.trim().removeSurrounding("{", "}").split(",")) {
                    val parts = entry.split(":")
                    if (parts.size == 2) {
                        val key = parts[0].trim().removeSurrounding("\"")
                        val rawValue = parts[1].trim().removeSurrounding("\"")
                        // Surrounding quotes are removed from keys and values before the number
                        // check, so "2" and 2 both end as the Double 2.0.
                        result[key] = rawValue.toDoubleOrNull() ?: rawValue
                    }
                }
            } catch (e: Exception) {
                Logger.d("StalkerClient: Not base64 JSON: ${e.message}")
                return null
            }
            // Reports an empty map as null, so callers need only one null check to know whether
            // the text held any pair.
            return if (result.isEmpty()) null else result
        }

        /**
         * URLEncoder does form encoding and writes spaces as '+'. Replacing '+' with %20 gives
         * percent escaping throughout, so "a b/c" becomes "a%20b%2Fc". A literal plus in the input
         * is already %2B at that point, so only spaces are affected. The catch returns the input
         * unchanged.
         */
        fun encodeUrl(value: String): String {
            return try {
                URLEncoder.encode(value, "UTF-8").replace("+", "%20")
            } catch (_: Exception) {
                value
            }
        }

        // Stands in a whole season as its first episode
        fun seasonAsEpisode(seriesId: String, seasonNumber: Int, season: StalkerSeason): Episode {
            // Uses the same seriesId_S<season>_E<episode> form as real episodes, so the result
            // sorts as episode 1 of its season. For example, series "Show" and season 2 give
            // "Show_S2_E1".
            val episodeId = seriesId + "_S" + seasonNumber + "_E1"
            // Uses the season's own id as stream id when present and the built id otherwise. The
            // title falls back from name to title to "Season N", and the cmd falls back to an
            // empty string.
            val streamId = season.id ?: episodeId
            val title = season.name ?: season.title ?: "Season $seasonNumber"
            return Episode(episodeId, streamId, seriesId, seasonNumber, 1, title, season.cmd ?: "", null, null)
        }

        /**
         * Holds the bearer token and the time it was stored, per source id. Only authenticate
         * reads and writes it, always under synchronized, and treats entries younger than ten
         * minutes as fresh.
         */
        private val tokenCache = mutableMapOf<String, Pair<String, Long>>()
        /**
         * Sets the session lifetime in authenticate2 to 5 × 60 × 1000 = 300000 ms, half of the ten
         * minutes authenticate keeps its token. A session renewed within the token's lifetime
         * reuses that token and only repeats the profile request.
         */
        private const val SESSION_TTL_MS = 5 * 60 * 1000L

        /**
         * Used by createLiveStreamLink: a failed attempt n waits RETRY_DELAY_MS × n before the
         * next one. That is 200 ms after the first failure, 400 ms after the second and no wait
         * after the third.
         */
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 200L

        /**
         * Holds one PortalState per MAC, created by portalState on first request and shared by
         * every instance with that MAC.
         */
        val states = LinkedHashMap<String, PortalState>()
    }

    private val accountFlow by lazy { MutableStateFlow<JSONObject?>(null) }

    // Each client instance has its own API
    private val portalHttpClient by lazy { createPortalHttpClient(okHttpClient, macAddress) }
    /**
     * Built on first access from the portal HTTP client, which is itself built lazily from the
     * shared HttpClient and the MAC. Kotlin's default lazy is synchronized, so concurrent first
     * calls get one instance.
     */
    val api: PortalApi by lazy { createPortalApi(portalHttpClient, serverUrl) }

    // The names the other parts of this class read the constructor values and shared helpers by.
    private val baseUrl: String get() = serverUrl
    private val playlistId: String get() = sourceId
    private val httpClient: HttpClient get() = okHttpClient
    private val logger = Logger2
    /**
     * api() reads through this second lazy, which in turn reads the api property, so both paths
     * give the same PortalApi.
     */
    private val lazyApi: Lazy<PortalApi> = lazy { api }
    /**
     * This per-instance coroutine mutex wraps updates of headerCache and seriesCache. Because
     * those maps are shared by all instances, the inner synchronized block is what serializes
     * writers from different instances.
     */
    private val cacheLock = Mutex()

    /**
     * cacheMutex and getCache return the same lock, so code using either name excludes the other.
     */
    private fun cacheMutex(): Mutex = cacheLock

    private fun getCache(): Mutex = cacheLock

    private fun encodeUrlComponent(value: String): String = encodeUrl(value)

    @JvmName("encodeUrlComponentOf")
    private fun String.encodeUrlComponent(): String = encodeUrl(this)

    /** "ffmpeg http://host/1.ts" gives "http://host/1.ts": the player name before the address goes. */
    private fun stripCommandPrefix(cmd: String): String {
        val trimmed = cmd.trim()
        val space = trimmed.indexOf(' ')
        // Drops only the first word, and only when that word has no "://" in it. For example,
        // "auto /media/1.mpg" gives "/media/1.mpg". A cmd with no space, or one that already
        // starts with an address, comes back trimmed but otherwise unchanged.
        return if (space > 0 && !trimmed.substring(0, space).contains("://")) trimmed.substring(space + 1).trim() else trimmed
    }

    @JvmName("stripCommandPrefixOf")
    private fun String.stripCommandPrefix(): String = stripCommandPrefix(this)

    @JvmName("resolveLocalhostOf")
    private fun String.resolveLocalhost(): String = resolveLocalhost(this)

    private fun parseBase64Map(value: String): LinkedHashMap<String, Any>? = decodeBase64Json(value)

    private fun parseExpiry(value: String?): Long? = parseTariffExpired(value)

    private fun debugLog(message: String) = Logger2.debug(message)

    private suspend fun delayFor(millis: Long) = delay(millis)

    /**
     * Used by fetchEpisodes(seriesId, seriesName) when a season yields no episodes at all, giving
     * that season exactly one entry.
     */
    private fun buildSeason(seriesName: String, seasonNumber: Int, season: MovieDetail): Episode =
        seasonAsEpisode(seriesName, seasonNumber, season)

    /**
     * Forwards to the paged four-argument fetchEpisodes with the arguments in the same order. The
     * first argument is therefore sent as the bearer token and the second as the portal movie id.
     */
    private suspend fun fetchEpisodesFromApi(token: String, seriesId: String, season: Int, parentVideoId: String): List<Episode> =
        fetchEpisodes(token, seriesId, season, parentVideoId)

    @JvmName("isAllChannelsName")
    private fun String?.isAllChannels(): Boolean = Companion.isAllChannels(this)

    private fun <T> success(value: T): ApiResult<T> = ApiResult.Success(value)

    private fun failure(error: Throwable): ApiResult<Nothing> = ApiResult.Error(error)

    /**
     * Maps category id to display name, per instance and not synchronized. It is filled by
     * getProfiles (series), getDefaultProfile (VOD) and getProfileIds (live) into this one map, so
     * an id used in two sections keeps the name written last. Mappings made before any category
     * call find nothing and leave categoryName null.
     */
    private val categoryNames = LinkedHashMap<String, String>()

    /**
     * Requests get_epg_info for each channel, one after another on the IO dispatcher, and collects
     * the programs keyed by channelId. A channel whose request throws is left out, so the map can
     * hold fewer entries than there are channels. Only the authentication step or the dispatch
     * itself can make the whole call return Error. Two channels with the same channelId keep the
     * later result.
     */
    suspend fun getEPGForChannels(
        channels: ArrayList<StalkerChannel>,
        periodHours: Int
    ): ApiResult<java.util.concurrent.ConcurrentHashMap<String, List<StalkerEpgProgram>>> {
        return try {
            val startTime = System.currentTimeMillis()
            Logger.d("StalkerClient: getEPGForChannels START - ${channels.size} channels")

            // Uses the ten-minute token cache directly, skipping the session cache and the profile
            // request that authenticate2 adds.
            val token = authenticate()
            // The token from authenticate already carries the Bearer prefix, and bearerHeader
            // leaves such a token unchanged.
            val authHeader = bearerHeader(token)
            val epgMap = java.util.concurrent.ConcurrentHashMap<String, List<StalkerEpgProgram>>()

            kotlinx.coroutines.withContext(Dispatchers.IO) {
                channels.forEach { channel ->
                    try {
                        val res = api.getEpg(
                            externalId = channel.channelId,
                            action = "get_epg_info",
                            period = periodHours,
                            authHeader = authHeader,
                        ).awaitSuccess()
                        // The map is a ConcurrentHashMap, although the loop above writes to it
                        // from a single coroutine.
                        epgMap[channel.channelId] = res.js.data
                    } catch (_: Exception) {
                        // A channel whose EPG fails is left out
                    }
                }
            }

            val duration = System.currentTimeMillis() - startTime
            val totalPrograms = epgMap.values.sumOf { it.size }
            Logger.d("StalkerClient: getEPGForChannels completed in ${duration}ms - ${epgMap.size}/${channels.size} channels, $totalPrograms programs")
            ApiResult.Success(epgMap)
        } catch (e: Exception) {
            Logger.e("StalkerClient: getEPGForChannels failed", e)
            ApiResult.Error(e.message, e)
        }
    }

    /**
     * Returns one page of live channels for a category, or of all channels when categoryId is null
     * or blank, because fetchLiveChannels then uses get_all_channels. A failed HTTP status gives
     * an empty list inside Success, since fetchLiveChannels returns empty instead of throwing;
     * only exceptions become Error.
     */
    suspend fun getLiveChannelsPage(categoryId: String?, page: Int): ApiResult<List<LiveChannel>> {
        return try {
            val token = authenticate()
            val channels = fetchLiveChannels(
                token = token,
                categoryId = categoryId,
                page = page,
                query = null,
            ).map { it.toLiveChannel(playlistId = sourceId, baseUrl = serverUrl, categoryName = it.tvGenreId?.let { id -> categoryNames[id] }) }
            ApiResult.Success(channels)
        } catch (e: Exception) {
            Logger.e("StalkerClient: getLiveChannelsPage failed (category=$categoryId page=$page)", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    // ─── VOD ───────────────────────────────────────────────────────────────────

    suspend fun getMoviesPage(categoryId: String?, page: Int): ApiResult<List<Movie>> {
        // Returns one VOD page of at most 20 items from fetchVodPage, each mapped with its
        // category name from categoryNames. As with live channels, a failed HTTP status yields an
        // empty Success and an exception yields Error.
        return try {
            val token = authenticate()
            val movies = fetchVodPage(token = token, categoryId = categoryId, page = page, query = null).map { item ->
                toMovie(item, playlistId = sourceId, baseUrl = serverUrl, categoryName = item.categoryId?.let { categoryNames[it] })
            }
            ApiResult.Success(movies)
        } catch (e: Exception) {
            Logger.e("StalkerClient: getMoviesPage failed (category=$categoryId page=$page)", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    // ─── Series ────────────────────────────────────────────────────────────────

    suspend fun getSeriesPage(categoryId: String?, page: Int): ApiResult<List<Series>> {
        // Returns one series page of at most 20 items from fetchSeriesPage, mapped with category
        // names. A failed status gives an empty Success and an exception gives Error.
        return try {
            val token = authenticate()
            val series = fetchSeriesPage(token = token, categoryId = categoryId, page = page, query = null).map { item ->
                toSeries(item, playlistId = sourceId, baseUrl = serverUrl, categoryName = item.categoryId?.let { categoryNames[it] })
            }
            ApiResult.Success(series)
        } catch (e: Exception) {
            Logger.e("StalkerClient: getSeriesPage failed (category=$categoryId page=$page)", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    // ─── Handshake ─────────────────────────────────────────────────────────────

    suspend fun handshake(): ApiResult<String> {
        // Runs a standalone handshake with an empty auth header and returns js.token. Unlike
        // authenticate, it sends no do_auth and stores nothing in the caches, so its token is not
        // reused by later calls. A blank token and a non-2xx status are reported as Error with
        // different messages.
        try {
            Logger.d("StalkerClient: Performing handshake with MAC: $macAddress")
            val response = api.getProfile(
                authHeader = "",
                type = "stb",
                action = "handshake",
                jsHttp = "1-xml",
            )
            if (response.isSuccessful) {
                val token = response.body()?.js?.token
                if (token != null && !token.isBlank()) {
                    Logger.d("StalkerClient: Handshake successful, token obtained")
                    return ApiResult.Success(token)
                }
                Logger.e("StalkerClient: Handshake failed: no token in response")
                val error = Exception("No token in handshake response")
                return ApiResult.Error(error.message, error)
            }
            val message = "Handshake failed: HTTP ${response.code()}"
            Logger.e("StalkerClient: $message")
            val error = Exception(message)
            return ApiResult.Error(error.message, error)
        } catch (e: Exception) {
            Logger.e("StalkerClient: Handshake exception", throwable = e)
            return ApiResult.Error(e.message, e)
        }
    }


    /**
     * Replaces every occurrence of the substring "localhost" in the url with the host taken from
     * baseUrl. A url without that substring is returned untouched. If baseUrl cannot be parsed as
     * a URI, the warning is logged and the url comes back unchanged.
     */
    private fun resolveLocalhost(url: String): String {
        // Replace the localhost placeholder with the portal's host (and non-default port)
        if (!url.contains("localhost")) {
            return url
        }

        return try {
            // Extract host[:port] from baseUrl
            val u = URI(baseUrl)
            // URI.getPort returns -1 when baseUrl has no explicit port, which this test treats
            // like 80 and 443. A portal on port 8080 yields host:8080, while one on port 80 or
            // with no port yields the bare host.
            val serverHost = if (u.getPort() > 0 && u.getPort() != 80 && u.getPort() != 443) {
                "${u.getHost()}:${u.getPort()}"
            } else {
                u.getHost()
            }
            // String.replace swaps all occurrences, including any "localhost" that appears in the
            // path or query, not only in the host.
            val result = url.replace("localhost", serverHost)
            logger.info("StalkerClient: Resolved localhost placeholder: $url -> $result")
            result
        } catch (e: Exception) {
            logger.warn("StalkerClient: Failed to resolve localhost placeholder: ${e.message}")
            url
        }
    }

    // ── ContentRepository ──────────────────────────────────────────────────

    override suspend fun updateProfileName(
        categoryId: String
    ): ApiResult<List<LiveChannel>> {
        // Loads the first live page for a category through authenticate2 and returns it mapped
        // with names from categoryNames. A non-empty page also replaces this MAC's entry in the
        // shared headerCache, while an empty page leaves the previous entry in place.
        return try {
            val token = authenticate2()
            val rawItems = fetchLiveChannels(token, categoryId = categoryId, page = 1, query = null)
            logger.info("StalkerClient: Loaded live page 1 for categoryId=$categoryId with ${rawItems.size} items")

            // Cache header channels
            if (rawItems.isNotEmpty()) {
                // Takes the instance mutex first and then the shared map's monitor. selectProfile
                // uses the same order for seriesCache, so the two locks are never taken in reverse
                // order here.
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

            // This is a reference to the instance map, not a copy, so names written concurrently
            // by a category call can show up part way through the mapping.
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

    /**
     * Lists series categories. The catch-all entry is dropped by title, or by alternateName when
     * title is null. Each remaining id is recorded in categoryNames, and the entries are mapped as
     * SERIES media items. A null body or null data gives an empty Success, and a non-2xx status
     * gives Error.
     */
    override suspend fun getProfiles(): ApiResult<List<Category2>> {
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
                    // An entry with neither title nor alternateName passes the filter, because
                    // isAllChannels returns false for null.
                    types.filter { t ->
                        val title = t.title ?: t.alternateName
                        !isAllChannels(title)
                    }
                } else null
                logger.info("StalkerClient: Series categories count: ${if (filtered != null) filtered.size else 0}")
                if (filtered?.isNotEmpty() == true) {
                    logger.info("StalkerClient: First series category: id='${filtered.first().id}', title='${filtered.first().title}'")
                }
                val mapped = if (filtered != null) {
                    filtered.map { s ->
                        val id = s.id ?: ""
                        val name = s.title ?: ""
                        // Written during the map step, so series ids share the map with VOD and
                        // live ids. A missing id is stored under the empty key, and a missing
                        // title is stored as an empty name.
                        categoryNames[id] = name
                        s.toMediaItem(playlistId, ContentType.SERIES)
                    }
                } else emptyList()
                logger.info("StalkerClient: Mapped ${mapped.size} Series categories")
                ApiResult.Success(mapped)
            } else {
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

    /**
     * Searches page 1 only, with no category. fetchLiveChannels then queries get_ordered_list
     * across all genres with the query in sortby, returning up to 50 channels.
     */
    suspend fun searchLiveChannels(query: String): ApiResult<List<LiveChannel>> {
        return try {
            val token = authenticate2()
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

    /**
     * Searches page 1 only, with no category, returning at most 20 movies, mapped with category
     * names where categoryNames already knows the id.
     */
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

    /**
     * Searches page 1 only, with no category, returning at most 20 series, mapped like the series
     * page results.
     */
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
     * Fetches EPG for all channels through get_epg_info on the itv type with period 6. A non-2xx
     * status, a parse exception and any other exception, including one from authentication, all
     * return an empty map inside Success. Callers can tell failure from no data only through the
     * log.
     */
    override suspend fun getActiveProfile(): ApiResult<Map<String, List<EpgProgram>>> {
        return try {
            val token = authenticate2()
            val response = api.getTopItems(
                bearerHeader(token), "itv", "get_epg_info", 6, "1-xml")

            // Returns early from the whole function with an empty Success, without reaching the
            // parsing block.
            if (!response.response.isSuccessful) {
                logger.warn("StalkerClient: EPG request failed with HTTP ${response.response.statusCode}, returning empty")
                return ApiResult.Success(emptyMap())
            }

            try {
                val envelope: ApiEnvelope<EpgPayload>? = response.body
                val payload: EpgPayload? = envelope?.data()
                val epgMap: Map<String, List<EpgEntry>> = payload?.channels() ?: emptyMap()

                // Keys the result by the portal's channel key. For each entry, its own channel id
                // is used when present, otherwise the map key.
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


    // ── Login / Authentication ──

    private val settings: AppSettingsStore = AppSettingsStore()

    /**
     * Reads the default locale, time zone and stored playback settings on every call, so changes
     * to any of them apply from the next request on.
     */
    private fun deviceProfile(): DeviceProfile {
        val locale = java.util.Locale.getDefault()
        return DeviceProfile(
            language = locale.language,
            timezone = java.util.TimeZone.getDefault().id,
            playbackSettings = settings.playbackSettings.getValueSync().playbackSettings
        )
    }

    /**
     * These extra headers go with the handshake and do_auth calls. SN carries the macAddress
     * string as given, including an "encoded:" form, and ver carries the user agent MacBuilder
     * derives from the playback settings. X-User-Agent, X-Forwarded-For, Via and Client-IP are
     * sent with empty values.
     */
    private fun authHeaders(): Map<String, String> {
        val profile = deviceProfile()
        return mapOf(
            "SN" to macAddress,
            "ver" to MacBuilder.getRealUserAgent(profile.playbackSettings),
            "Accept-Language" to profile.language,
            "X-User-Agent" to "",
            "Accept-Encoding" to "gzip, deflate",
            "X-Forwarded-For" to "",
            "Via" to "",
            "Client-IP" to ""
        )
    }

    /**
     * Adds the prefix only once: "abc" becomes "Bearer abc", while "Bearer abc" stays as it is.
     * Tokens that authenticate already prefixed can therefore be passed in again without doubling
     * it.
     */
    private fun bearerHeader(token: String): String {
        if (token.startsWith("Bearer ")) return token
        return "Bearer $token"
    }

    /**
     * macAddress is either a plain MAC or an "encoded:username:password" string.
     * Returns the MAC to send in the auth handshake metrics.
     */
    private fun realMac(): String {
        // Splitting with limit 3 keeps any further colons inside the third part, so
        // "encoded:user:a:b" still gives the username "user". "encoded:" alone gives an empty
        // username.
        return if (macAddress.startsWith("encoded:")) {
            val username = macAddress.split(":", limit = 3).getOrNull(1) ?: ""
            MacBuilder.getRealMac(username)
        } else {
            macAddress
        }
    }

    /**
     * Returns a bearer token for this source id. A cached token younger than ten minutes comes
     * back at once; otherwise a handshake returns a random value or token, which is signed and
     * sent in do_auth. The result is stored with the current time and returned. There is no lock
     * here, so concurrent callers outside authenticate2 can each run the handshake.
     */
    private suspend fun authenticate(): String {
        val cached = synchronized(tokenCache) { tokenCache[playlistId] }
        // 10 × 60 × 1000 = 600000 ms. A token stored 9 minutes ago is reused, while one stored 11
        // minutes ago leads to a new handshake.
        if (cached != null && System.currentTimeMillis() - cached.second < 10 * 60 * 1000) {
            return cached.first
        }

        val settingsValue = settings.playbackSettings.getValueSync().playbackSettings

        // Step 1: Handshake
        val handshakeResult = api.handshake(
            type = "stb",
            prehash = "false",
            authorization = "Bearer",
            userAgent = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3",
            getParameters = "/stalker_portal/server/load.php?type=stb&prehash=false&action=handshake",
            extraHeaders = authHeaders()
        )
        // A non-2xx handshake throws. The repository calls catch this and report Error, but the
        // stream-link calls obtain their token outside any try, so there the exception reaches
        // their caller.
        if (!handshakeResult.meta.isSuccessful()) throw Exception("Handshake failed")
        val handshake = handshakeResult.data?.payload
        // The handshake value is trimmed, and a missing value becomes empty. An empty value and
        // the literal "Auth Failed" both skip do_auth entirely.
        val randomOrToken = handshake?.token?.trim() ?: ""

        var token = ""
        if (randomOrToken.isNotEmpty() && randomOrToken != "Auth Failed") {
            // MacBuilder derives the signature and both device ids from the handshake value and
            // the current settings. All three are sent in do_auth next to the metrics JSON.
            val hashed = MacBuilder.getAuthSignature(randomOrToken, settingsValue)

            // Step 2: Authenticate
            var authResponse: ApiEnvelope<Any?>? = null
            
            // Login and password are sent empty. The device is identified by sn (macAddress), the
            // model from settings with a fixed default, the two device ids, the metrics JSON
            // carrying realMac and the signature.
            val authResult = api.authenticate2(
                type = "stb",
                action = "do_auth",
                login = "",
                password = "",
                sn = macAddress,
                stbType = settingsValue.device.deviceModel ?: "MAG250",
                sgVersion = "2",
                deviceId1 = hashed.devid,
                deviceId2 = hashed.devid2,
                metrics = "{\"mac\":\"${realMac()}\",\"sn\":\"${macAddress}\",\"model\":\"${settingsValue.device.deviceModel}\"}",
                hwVersion = "1.7-BD",
                signature = hashed.signature,
                authorization = "Bearer",
                extraHeaders = authHeaders()
            )
            
            // A non-2xx do_auth leaves authResponse null, so token stays empty and that is what
            // gets cached and returned below.
            if (authResult.meta.isSuccessful()) {
                authResponse = authResult.data
            }

            if (authResponse != null) {
                // Reads the payload as a generic map. A payload of any other shape makes authData
                // null, so status becomes "error", msg becomes empty and no token is taken.
                val authData = authResponse.payload as? Map<String, Any?>
                val status = authData?.get("status") as? String ?: "error"
                val msg = authData?.get("msg") as? String ?: ""
                // Either an OK status or the "Authorized" message accepts the handshake value
                // itself as the token. Only otherwise is a token field in the answer used, which
                // becomes empty if it is not a String.
                if (status == "OK" || msg == "Authorized") {
                    token = randomOrToken
                } else if (authData?.get("token") != null) {
                    token = authData["token"] as? String ?: ""
                }
            }
        }

        // Adds the prefix so every cached token is already a complete bearer value, for example
        // "Bearer abc"; bearerHeader later leaves it unchanged.
        val bearerToken = if (token.isNotEmpty() && !token.startsWith("Bearer ")) {
            "Bearer $token"
        } else token

        // Stores whatever token resulted with the current time, so the ten-minute window counts
        // from here.
        synchronized(tokenCache) { tokenCache[playlistId] = bearerToken to System.currentTimeMillis() }
        return bearerToken
    }

    /**
     * Adds a session layer over authenticate. A session younger than five minutes is returned at
     * once. Otherwise the caller takes the source's mutex, checks the cache again, obtains a token
     * through authenticate, sends the profile request and only then stores the session. An
     * exception from either call leaves the session unstored, so the next caller tries again.
     */
    private suspend fun authenticate2(): String {
        val cached = synchronized(sessionCache) { sessionCache[playlistId] }
        if (cached != null && System.currentTimeMillis() - cached.second < SESSION_TTL_MS) {
            return cached.first
        }

        // Creates the mutex under the map's monitor, so two coroutines asking for the same source
        // id at once receive the same Mutex.
        val lock = synchronized(authLocks) { authLocks.getOrPut(playlistId) { Mutex() } }
        // withLock is inline and releases the mutex in a finally block, so the returns inside it
        // leave the lock free for the next waiter.
        lock.withLock {
            // The second check lets a burst of callers share one refresh: those that waited on the
            // lock find the session the first holder stored and return it.
            val recheck = synchronized(sessionCache) { sessionCache[playlistId] }
            if (recheck != null && System.currentTimeMillis() - recheck.second < SESSION_TTL_MS) {
                return recheck.first
            }

            val token = authenticate()
            
            // Runs on every session refresh, after a token was obtained. Its result is not read
            // here, so it matters for what it does on the portal and for any exception it throws,
            // which skips storing the session.
            IconsAndUrls.getStbProfile(api, token)
            
            // Stores the session time separately from the token time. A session can therefore
            // expire after five minutes while authenticate still holds the same token as fresh.
            synchronized(sessionCache) { sessionCache[playlistId] = token to System.currentTimeMillis() }
            return token
        }
    }

    // ── Account / EPG / VOD ──

    override suspend fun getProfileCount(): ApiResult<AccountInfo> {
        // Builds account info from the MAC and tariff expiry reported by account_info. If that
        // gives no expiry, the profile request is tried, and its MAC is used only when
        // account_info gave none. Either endpoint failing is logged and skipped. Status is
        // "Active" whenever authentication succeeded, and an authentication failure still ends as
        // Success with status "Unknown", so this call never returns Error.
        return try {
            val token = authenticate2()
            AppLogger.d("StalkerClient: Fetching account info from account_info endpoint...")

            var mac: String? = null
            var expiry: Long? = null
            try {
                val response = api.getMainInfo(bearerHeader(token), "account_info", "get_main_info", "1-xml")
                AppLogger.d(
                    "StalkerClient: Account info response - code=" + response.meta.code +
                        ", isSuccessful=" + response.meta.isSuccessful()
                )
                // A non-2xx status leaves both mac and expiry null, which sends the code on to the
                // profile request below.
                if (response.meta.isSuccessful()) {
                    val info = response.data?.payload
                    AppLogger.d(
                        "StalkerClient: Account info fields - mac=" + info?.mac +
                            ", tariffPlan=" + info?.tariffPlan + ", tariffExpired='" + info?.tariffExpired +
                            "', accountBalance=" + info?.accountBalance
                    )
                    mac = info?.mac
                    expiry = parseExpiry(info?.tariffExpired)
                    AppLogger.d("StalkerClient: Parsed expiry from account_info: $expiry")
                }
            } catch (e: Exception) {
                AppLogger.w("StalkerClient: account_info endpoint failed: " + e.message)
            }

            // Fall back to the profile endpoint when account_info gave no expiry
            if (expiry == null) {
                AppLogger.d("StalkerClient: Trying profile endpoint for expiry info...")
                try {
                    val response = api.getProfile(bearerHeader(token))
                    AppLogger.d(
                        "StalkerClient: Profile response - code=" + response.meta.code +
                            ", isSuccessful=" + response.meta.isSuccessful()
                    )
                    if (response.meta.isSuccessful()) {
                        val profile = response.data?.payload
                        AppLogger.d(
                            "StalkerClient: Profile fields - mac=" + profile?.mac +
                                ", tariffExpired='" + profile?.tariffExpired +
                                "', tariffPlan=" + profile?.tariffPlan
                        )
                        // A MAC already taken from account_info is kept even when the profile
                        // reports a different one.
                        if (mac == null) {
                            mac = profile?.mac
                        }
                        // Expiry is overwritten only here, where it is known to be null, so an
                        // expiry the profile cannot parse simply stays null.
                        expiry = parseExpiry(profile?.tariffExpired)
                        AppLogger.d("StalkerClient: Parsed expiry from profile: $expiry")
                    }
                } catch (e: Exception) {
                    AppLogger.w("StalkerClient: profile endpoint failed: " + e.message)
                }
            }

            AppLogger.d("StalkerClient: Final account info - mac=" + (mac ?: macAddress) + ", expiryTimestamp=" + expiry)
            // Falls back to the constructor's macAddress when neither endpoint reported a MAC, so
            // the returned MAC can be the "encoded:" form as given.
            ApiResult.Success(AccountInfo(mac ?: macAddress, "Active", expiry, false, 1, 0, null))
        } catch (e: Exception) {
            AppLogger.e("StalkerClient: getAccountInfo failed", throwable = e)
            ApiResult.Success(AccountInfo(macAddress, "Unknown", null, false, 1, 0, null))
        }
    }

    /**
     * Fetches short EPG for one channel. The request asks for at least 1 item even when limit is 0
     * or negative, and the list is cut to limit afterwards: limit 0 gives an empty list and limit
     * 5 at most five programs. A negative limit makes take throw, which ends in the same empty
     * Success as a non-2xx status or any other exception.
     */
    override suspend fun setProfileAvatar(limit: Int, channelId: String): ApiResult<List<EpgProgram>> {
        return try {
            val token = authenticate2()
            val response = api.getShortEpg(bearerHeader(token), channelId, if (limit >= 1) limit else 1)
            if (response.meta.isSuccessful()) {
                // The entry's own channel id wins over the requested channelId when present; a
                // null payload maps to an empty list.
                val programs = (response.data?.payload ?: emptyList())
                    .map { it.toEpgProgram(channelId, it.channelId ?: channelId) }
                    .take(limit)
                AppLogger.d("StalkerClient: Fetched " + programs.size + " EPG programs for channel " + channelId)
                return ApiResult.Success(programs)
            }
            AppLogger.w("StalkerClient: EPG request failed with HTTP " + response.meta.code + ", returning empty")
            ApiResult.Success(emptyList())
        } catch (e: Exception) {
            AppLogger.w("StalkerClient: getEPG exception for channel " + channelId + ": " + e.message)
            ApiResult.Success(emptyList())
        }
    }

    /**
     * Always returns an Error that points to the movie list call, and no request is made.
     */
    override suspend fun deleteProfile(movieId: String): ApiResult<Movie> {
        return try {
            val error = Exception("Use getMovies() to get movie details")
            ApiResult.Error(error.message, error)
        } catch (e: Exception) {
            AppLogger.e("StalkerClient: getMovieInfo failed", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    /**
     * Loads the first VOD page only, at most 20 items, for a category, mapped with names from
     * categoryNames. The grouping and sample logs are diagnostics and do not change the result.
     */
    override suspend fun fetchProfile(categoryId: String): ApiResult<List<Movie>> {
        return try {
            val token = authenticate2()
            val items = fetchVodPage(token, categoryId, 1, null)
            AppLogger.d("StalkerClient: Loaded VOD page 1 for categoryId=" + categoryId + " with " + items.size + " items")
            AppLogger.d("StalkerClient: Movie categoryId distribution: " + items.groupingBy { it.categoryId }.eachCount())
            if (items.isNotEmpty()) {
                val sample = items.first()
                AppLogger.d(
                    "StalkerClient: Sample movie: id='" + sample.id + "', name='" + sample.name +
                        "', categoryId='" + sample.categoryId + "'"
                )
            }
            // Items whose categoryId is unknown to categoryNames are mapped with a null category
            // name instead of being dropped.
            ApiResult.Success(items.map { item ->
                val categoryName = item.categoryId?.let { categoryNames[it] }
                item.toMovie(playlistId, baseUrl, categoryName)
            })
        } catch (e: Exception) {
            AppLogger.e("StalkerClient: getMovies failed", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }


    /**
     * Lists VOD categories. The catch-all entry is dropped by name, falling back to fallbackName,
     * each remaining id's name is recorded in categoryNames, and the rest are mapped as MOVIES
     * items. A null body or data gives an empty Success, and a non-2xx status gives Error.
     */
    override suspend fun getDefaultProfile(): AppResult<List<Category2>> {
        return try {
            val token = authenticate2()
            AppLog.debug("StalkerClient: Fetching VOD categories...")
            val response = api().getGenreList(header = bearerHeader(token), type = "vod", action = "get_categories", "1-xml")
            if (response.meta.isSuccessful) {
                val body = response.body
                AppLog.debug("StalkerClient: VOD categories response: isSuccessful=${response.meta.isSuccessful}, body=${body != null}")
                // A null body or null data makes js null, which leads to the empty Success branch
                // rather than to an Error.
                val js = body?.data?.filter { cat ->
                    val catName = cat.name ?: cat.fallbackName
                    !catName.isAllChannels()
                }
                if (js != null) {
                    val cats = js
                    AppLog.debug("StalkerClient: VOD categories count: ${cats.size}")
                    if (cats.isNotEmpty()) {
                        AppLog.debug("StalkerClient: First category: id='${cats.first().id}', title='${cats.first().name}'")
                    }
                    // Records names while mapping, under the empty key when an id is missing, into
                    // the same map the series and live categories use.
                    val mapped = cats.map { cat ->
                        categoryNames[cat.id ?: ""] = cat.name ?: ""
                        cat.toMediaItem(playlistId, ContentType.MOVIES)
                    }
                    AppLog.debug("StalkerClient: Mapped ${mapped.size} VOD categories")
                    AppResult.Success(mapped)
                } else {
                    AppLog.warn("StalkerClient: VOD categories response body.js is null")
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

    /**
     * Returns series details and episodes for a series name. The full name and its part before the
     * first ':' are both tried against the cached series page, so "Show:2" matches a cached
     * "Show". Episodes always come from fetchEpisodes. A cached match's embedded episode list
     * replaces them when the API gave none or fewer. For example, 10 embedded episodes win over 8
     * from the API.
     */
    override suspend fun renameProfile(seriesName: String): AppResult<SeriesResult> {
        return try {
            val token = authenticate2()

            // Extract base name (before ':') for matching cached series
            val baseName = seriesName.split(":").firstOrNull() ?: seriesName

            // Look up the series in the Stalker cache
            val cachedSeries = synchronized(seriesCache) { seriesCache[macAddress] }
            // The cache holds only the last selectProfile page for this MAC. Series from other
            // categories or later pages fall through to the minimal info below.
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

            // A cached match supplies full series info with the category name from categoryNames;
            // there is no other source for it in this call.
            val seriesInfo: SeriesInfo2 = when {
                // 1. Stalker cache
                matchedSeries != null -> {
                    AppLog.debug("StalkerClient: Using cached series info for '$seriesName'")
                    val genreStr = matchedSeries.categoryId?.let { categoryNames[it] }
                    matchedSeries.toSeries(playlistId, baseUrl, genreStr)
                }
                // 2. No cached series: minimal info, episodes come from the API below
                else -> {
                    AppLog.debug("StalkerClient: No cache for series '$seriesName', will use database data")
                    // The minimal info uses the given name as both id and title, with the playlist
                    // id as its source.
                    SeriesInfo2(id = seriesName, title = seriesName, "", playlistId)
                }
            }

            // Always fetch episodes from API when series is opened
            AppLog.debug("StalkerClient: Fetching episodes from API for series '$seriesName'")
            // The token goes into the parameter named seriesId, which fetchEpisodes(seriesId,
            // seriesName) uses as its bearer token.
            var episodes = fetchEpisodes(token, seriesName)

            // Check if embedded episodes exist and are more complete
            val embeddedEpisodes = matchedSeries?.series
            // Embedded episodes win only when they exist and either the API list is empty or the
            // embedded list is strictly longer; equal sizes keep the API list.
            if (embeddedEpisodes != null && embeddedEpisodes.isNotEmpty() &&
                (episodes.isEmpty() || embeddedEpisodes.size > episodes.size)) {
                // API returned nothing OR embedded has more episodes - use embedded
                if (episodes.isEmpty()) {
                    AppLog.debug("StalkerClient: API returned no episodes, using ${embeddedEpisodes.size} embedded episodes")
                } else {
                    AppLog.debug("StalkerClient: Embedded has ${embeddedEpisodes.size} episodes vs API ${episodes.size}, using embedded")
                }
                // A missing or non-numeric season becomes 1, and a missing episode number becomes
                // the position plus one, so the third unnumbered item is E3. The stream id is the
                // item's id or the built id, and streamUrl is its cmd.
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

            // totalSeasons counts distinct season numbers among the final episodes, so seasons 1,
            // 1, 2 give 2, and a series with no episodes gives 0.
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
     * Returns the current session token from authenticate2, refreshing the session first when it
     * has expired.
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
     * Tests the connection: after getting a session, a profile request whose body carries non-null
     * data counts as success. The result carries the protocol and port read from baseUrl plus the
     * current time; any other outcome returns Error.
     */
    override suspend fun refreshProfiles(): ApiResult<PortalConfig> {
        return try {
            val token = authenticate2()
            val m = api().getStbProfile(bearerHeader(token))
            if (m.meta.isSuccess && m.body?.data != null) {
                // The check is case-sensitive, so only a base URL starting with lowercase "https"
                // selects https.
                val protocol = when (baseUrl.startsWith("https")) {
                    true -> "https"
                    else -> "http"
                }
                // Uses the explicit port when URI reports one, otherwise 443 for https and 80 for
                // http. A base URL that cannot be parsed gives "80" regardless of protocol.
                val port = try { 
                    val uri = URI(baseUrl)
                    if (uri.port > 0) uri.port.toString() else if (protocol == "https") "443" else "80"
                } catch (e: Exception) { "80" }
                
                return success(
                    PortalConfig(
                        protocol,
                        port,
                        null,
                        null,
                        System.currentTimeMillis(),
                        null,
                        baseUrl,
                    ),
                )
            }
            failure(Exception("Failed to get profile: ${m.meta.statusCode}"))
        } catch (e: Exception) {
            Logger.error("StalkerClient: testConnection failed", e)
            failure(e)
        }
    }

    /**
     * Lists live TV genres through get_genres. The catch-all genre is dropped by title or alias,
     * known names are recorded in categoryNames, and each genre becomes a LIVE_TV category. A
     * non-2xx status returns Error early, and a null body gives an empty Success.
     */
    override suspend fun getProfileIds(): ApiResult<List<Category2>> {
        return try {
            val token = authenticate2()
            Logger.info("StalkerClient: Fetching Live TV genres...")
            val response = api().getCategories(bearerHeader(token), "itv", "get_genres", "1-xml")
            if (!response.meta.isSuccess) {
                val errorMessage = "StalkerClient: Live genres failed: HTTP ${response.meta.statusCode}"
                Logger.warn(errorMessage)
                return failure(Exception(errorMessage))
            }
            // A genre with neither title nor alias passes the filter, because isAllChannels
            // returns false for null.
            val genres = response.body?.data?.filter { !isAllChannels(it.title ?: it.alias) }
            Logger.info("StalkerClient: Live genres count: ${genres?.size ?: 0}")
            if (!genres.isNullOrEmpty()) {
                Logger.info("StalkerClient: First genre: id='${genres.first().id}', title='${genres.first().title}'")
            }
            // Only genres with both an id and a title are recorded in categoryNames. The displayed
            // name still falls back to the alias and then to "Unknown Category".
            val result = genres?.map { genre ->
                // Populate the cache
                genre.id?.let { id -> genre.title?.let { title -> categoryNames[id] = title } }
                val categoryId = genre.id ?: ""
                LiveCategory(
                    playlistId.toMediaId("_LIVE_TV_", categoryId),
                    categoryId,
                    genre.title ?: genre.alias ?: "Unknown Category",
                    ContentType.LIVE_TV,
                    playlistId,
                    null,
                )
            } ?: emptyList()
            Logger.info("StalkerClient: Mapped ${result.size} Live TV genres")
            success(result)
        } catch (e: Exception) {
            Logger.error("StalkerClient: getLiveCategories failed", e)
            failure(e)
        }
    }

    /**
     * Loads the first series page for a category and replaces this MAC's entry in seriesCache with
     * it, whatever its size, for later lookups by renameProfile. It then maps the items with
     * category names.
     */
    override suspend fun selectProfile(categoryId: String): ApiResult<List<Series>> {
        return try {
            val token = authenticate2()
            
            // Fetch only the first page
            val page1Items = fetchSeriesPage(token, categoryId, page = 1, query = null)

            // Only page 1 is loaded, so seriesCache holds at most the 20 items fetchSeriesPage
            // returns per page.
            Logger.info("StalkerClient: Loaded series page 1 for categoryId=$categoryId with ${page1Items.size} items")

            // Cache only the first page
            getCache().withLock {
                // Takes the instance mutex first and then the shared map's monitor, the same order
                // updateProfileName uses for headerCache.
                synchronized(seriesCache) {
                    if (page1Items != null)
                        seriesCache[macAddress] = page1Items
                    else
                        seriesCache.remove(macAddress)
                }
            }

            // Map StalkerVodItem -> Series
            val seriesList = page1Items.map { item ->
                val catName = item.categoryId?.let { categoryNames[it] }
                item.toSeries(playlistId, baseUrl, catName)
            }

            success(seriesList)
        } catch (e: Exception) {
            Logger.error("StalkerClient: getSeries failed", e)
            failure(e)
        }
    }


    /**
     * Turns a live cmd into a stream URL. It makes up to three create_link attempts with the
     * encoded cmd, then up to three with the raw cmd, and finally uses the address inside the cmd
     * itself. A server error field returns Error at once, without the direct fallback.
     * authenticate runs outside any try, so a failed handshake throws to the caller.
     */
    suspend fun createLiveStreamLink(cmd: String): ApiResult<String> {
        val token = authenticate()
        Logger.info("StalkerClient: createLiveStreamLink called with cmd: $cmd")
        // Encoding escapes spaces and slashes: "ffmpeg /a b" is sent as "ffmpeg%20%2Fa%20b" in the
        // first round, and unchanged in the raw round.
        val encodedCmd = encodeUrlComponent(cmd)

        // Try the encoded cmd first; only failed calls wait before the next attempt.
        var result: StalkerCreateLinkResult? = null
        // Uses a literal three attempts, while the delay guard uses MAX_RETRIES, which is also 3.
        for (attempt in 1..3) {
            Logger.info("StalkerClient: Trying encoded cmd (attempt $attempt): $encodedCmd")
            try {
                val response = IconsAndUrls.createItvLink(api, bearerHeader(token), encodedCmd)
                Logger.info("StalkerClient: createLiveStreamLink response (encoded, attempt $attempt): code=${response.status.code}, successful=${response.status.isSuccessful}")
                if (response.status.isSuccessful) {
                    // A successful status without a body hits continue, which skips both the break
                    // and the wait, so the next attempt starts at once.
                    result = response.body()?.getOrNull() ?: continue
                    Logger.info("StalkerClient: Got response on attempt $attempt")
                    break
                }
            } catch (e: EOFException) {
                Logger.error("StalkerClient: Attempt $attempt: Empty response (EOFException)")
                // Waits 200 ms after the first failed attempt and 400 ms after the second; no wait
                // follows the third.
                if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
            } catch (e: Exception) {
                Logger.error("StalkerClient: Attempt $attempt failed: ${e.message}")
                if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
            }
        }

        // The raw round runs only when all encoded attempts gave no body. Here a body-less success
        // also moves on without delay.
        if (result == null) {
            Logger.info("StalkerClient: Trying raw cmd...")
            for (attempt in 1..3) {
                Logger.info("StalkerClient: Trying raw cmd (attempt $attempt): $cmd")
                try {
                    val response = IconsAndUrls.createItvLink(api, bearerHeader(token), cmd)
                    Logger.info("StalkerClient: createLiveStreamLink response (raw, attempt $attempt): code=${response.status.code}, successful=${response.status.isSuccessful}")
                    if (response.status.isSuccessful) {
                        result = response.body()?.getOrNull()
                        if (result != null) {
                            Logger.info("StalkerClient: Got response on attempt $attempt")
                            break
                        }
                    }
                } catch (e: EOFException) {
                    Logger.error("StalkerClient: Raw cmd attempt $attempt: Empty response (EOFException)")
                    if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
                } catch (e: Exception) {
                    Logger.error("StalkerClient: Raw cmd attempt $attempt failed: ${e.message}")
                    if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
                }
            }
        }

        // A body from either round is checked for an error first and for a usable cmd second.
        if (result != null) {
            Logger.info("StalkerClient: createLiveStreamLink body: cmd=${result.cmd}, error=${result.error}")
            // An answer with a non-blank error returns Error even when it also carries a cmd.
            if (!result.error.isNullOrBlank()) {
                Logger.warn("StalkerClient: Server returned error: ${result.error}")
                val e = Exception("Server error: ${result.error}")
                return ApiResult.Error(e.message, e)
            }
            // The portal's answer goes through stripCommandPrefix but not resolveLocalhost, and it
            // is accepted without an http check. Those checks are applied only to the direct
            // fallback below.
            val resolvedUrl = stripCommandPrefix(result.cmd ?: "")
            if (resolvedUrl.isNotBlank()) {
                Logger.info("StalkerClient: Resolved stream URL: $resolvedUrl")
                return ApiResult.Success(resolvedUrl)
            }
        }

        Logger.error("StalkerClient: create_link API failed, trying direct URL extraction from cmd as fallback")
        val directUrl = stripCommandPrefix(cmd)
        // Accepts only an address starting with "http", after the first word of the cmd is
        // dropped; any "localhost" in it is then replaced with the portal's host.
        if (directUrl.isNotBlank() && directUrl.startsWith("http")) {
            val resolved = resolveLocalhost(directUrl)
            Logger.info("StalkerClient: Using direct URL from cmd: $resolved")
            return ApiResult.Success(resolved)
        }

        Logger.warn("StalkerClient: All approaches failed, no stream URL available")
        val e = Exception("Failed to resolve stream URL")
        return ApiResult.Error(e.message, e)
    }

    /**
     * Resolves an episode's stream URL through up to four create_link variants of three attempts
     * each. It stops at the first that returns a non-blank cmd: the /media/<id>.mpg cmd, the same
     * cmd with type=series, a rebuilt Base64 JSON payload, then the raw cmd. The result is an
     * ApiResult typed as Any?: Success with the URL, or Error on a server error or when nothing
     * yields an http address.
     */
    suspend fun resolveSeriesStreamUrl(cmd:String, episodeInfo:String): Any? {
        val token=authenticate2()
        debugLog("StalkerClient: === CREATE SERIES STREAM LINK (Kodi approach) ===")
        debugLog("StalkerClient: cmd/videoId: $cmd")
        debugLog("StalkerClient: episodeInfo: $episodeInfo")

        // Parse episodeInfo to extract season and episode numbers
        val parts=episodeInfo.split(":")
        // Splits episodeInfo on ':': "Show:2:5" gives episode 5 and season 2, and "7" gives
        // episode 7 and season 1. Non-numeric parts default to 1.
        val episode=parts.lastOrNull()?.toIntOrNull()?:1
        var series=1
        if(parts.size>=2) {
            series=parts.getOrNull(parts.size-2)?.toIntOrNull()?:1
        }
        debugLog("StalkerClient: Parsed - episode=$episode, season=$series (from ${parts.size} parts)")

        // Extract media ID from cmd
        val mediaId=if(cmd.startsWith("http")||cmd.contains("{")||cmd.length>50) {
            // This branch runs for a cmd that starts with http, contains '{' or is longer than 50
            // characters. If it decodes as Base64 with a series_id, the ".0" from the Double is
            // removed, so 123.0 becomes "123". Otherwise the whole cmd serves as the media id.
            val payload=parseBase64Map(cmd)
            payload?.get("series_id")?.toString()?.replace(".0","")?:cmd
        } else {
            cmd
        }

        // Format like Kodi: cmd="/media/{id}.mpg", series="{episode}"
        val formattedCmd="/media/${mediaId}.mpg"
        // The /media path is percent-encoded, so "/media/123.mpg" is sent as "%2Fmedia%2F123.mpg".
        val encodedCmd=encodeUrlComponent(formattedCmd)

        debugLog("StalkerClient: Using Kodi approach: cmd=$formattedCmd, series=$episode")

        // Holds the first answer with a non-blank cmd; each later approach runs only while it is
        // still null or blank.
        var vr:StalkerCreateLinkResult?=null

        // Approach 1: Kodi-style create_link with the /media/ cmd
        for(attempt in 1..3) {
            // Each attempt here waits 200 × attempt ms only after an exception. A successful
            // status without a usable cmd moves on at once.
            Logger2.instance.info("StalkerClient: Try 1: Kodi approach (attempt $attempt)")
            try {
                val mq=api()
                // The episode number travels as the series parameter in every approach; the season
                // number appears only inside the Base64 payload of approach 3.
                val vrResponse=mq.createVodLink(bearerHeader(token),encodedCmd,episode.toString())
                Logger2.instance.info("StalkerClient: Response (attempt $attempt): code=${vrResponse.raw.code}, successful=${vrResponse.isSuccessful()}")

                if(vrResponse.isSuccessful()) {
                    val response=vrResponse.body
                    if(response!=null) {
                        val data=response.data
                        if(data!=null&&data.cmd?.isNotBlank()==true) {
                            vr=data
                            Logger2.instance.info("StalkerClient: Kodi approach worked on attempt $attempt: ${vr.cmd?.take(100)}")
                            break
                        }
                    }
                }
            } catch(e:EOFException) {
                Logger2.instance.warn("StalkerClient: Attempt $attempt: Empty response (EOFException)")
                if(attempt<3) {
                    kotlinx.coroutines.delay(200L*attempt)
                }
            } catch(e:Exception) {
                Logger2.instance.warn("StalkerClient: Attempt $attempt failed: ${e.message}")
                if(attempt<3) {
                    kotlinx.coroutines.delay(200L*attempt)
                }
            }
        }

        // Approach 2: Try with type=series explicitly
        if(vr?.cmd?.isNotBlank()!=true) {
            // Runs only when approach 1 produced no usable cmd, and sends the same encoded /media
            // cmd with type series and action create_link spelled out.
            Logger2.instance.info("StalkerClient: Try 2: type=series with media cmd")
            for(attempt in 1..3) {
                try {
                    val mq=api()
                    val vrResponse=mq.createPlaybackLink(bearerHeader(token),"series","create_link",encodedCmd,episode.toString(),"1-xml")
                    if(vrResponse.isSuccessful()) {
                        val response=vrResponse.body
                        if(response!=null) {
                            val data=response.data
                            if(data!=null&&data.cmd?.isNotBlank()==true) {
                                vr=data
                                Logger2.instance.info("StalkerClient: type=series worked on attempt $attempt")
                                break
                            }
                        }
                    }
                } catch(e:Exception) {
                    Logger2.instance.warn("StalkerClient: type=series attempt $attempt failed: ${e.message}")
                    if(attempt<3) {
                        kotlinx.coroutines.delay(200L*attempt)
                    }
                }
            }
        }

        // Approach 3: Base64 JSON payload (fallback)
        if(vr?.cmd?.isNotBlank()!=true) {
            // Approach 3 runs only when cmd decodes as Base64 JSON. A cmd that does not decode
            // skips straight to approach 4.
            val payload=parseBase64Map(cmd)
            if(payload!=null) {
                Logger2.instance.info("StalkerClient: Try 3: Base64 JSON payload fallback")
                // series_id falls back to 0 when missing or non-numeric. season_num from the
                // payload overrides the season parsed from episodeInfo, while the episode number
                // stays the parsed one.
                val seriesIdInt=payload["series_id"]?.toString()?.replace(".0","")?.toIntOrNull()?:0
                series=payload["season_num"]?.toString()?.replace(".0","")?.toIntOrNull()?:series

                // Built by string concatenation with numeric fields, so no value here needs JSON
                // escaping.
                val jsonPayload="{\"series_id\":$seriesIdInt,\"season_num\":$series,\"episode_num\":$episode,\"type\":\"series\"}"
                // NO_WRAP keeps the Base64 on one line. The URL encoding at the call below is
                // still needed for '+', '/' and '=' in the Base64 alphabet.
                val base64Payload=Base64.encodeToString(jsonPayload.toByteArray(Charsets.UTF_8),Base64.NO_WRAP)

                for(attempt in 1..3) {
                    try {
                        val mq=api()
                        val vrResponse=mq.createVodLink(bearerHeader(token),encodeUrlComponent(base64Payload),episode.toString())
                        if(vrResponse.isSuccessful()) {
                            val response=vrResponse.body
                            if(response!=null) {
                                val data=response.data
                                if(data!=null&&data.cmd?.isNotBlank()==true) {
                                    vr=data
                                    Logger2.instance.info("StalkerClient: Base64 fallback worked on attempt $attempt")
                                    break
                                }
                            }
                        }
                    } catch(e:Exception) {
                        Logger2.instance.warn("StalkerClient: Base64 fallback attempt $attempt failed: ${e.message}")
                        if(attempt<3) {
                            kotlinx.coroutines.delay(200L*attempt)
                        }
                    }
                }
            }
        }

        // Approach 4: Direct cmd passthrough (last resort)
        if(vr?.cmd?.isNotBlank()!=true) {
            // The last approach sends the original cmd, encoded, with the episode number; by then
            // approaches 1 to 3 have given no usable cmd.
            Logger2.instance.info("StalkerClient: Try 4: Direct cmd passthrough")
            for(attempt in 1..3) {
                try {
                    val mq=api()
                    val vrResponse=mq.createPlaybackLink(bearerHeader(token),cmd=encodeUrlComponent(cmd),series=episode.toString())
                    if(vrResponse.isSuccessful()) {
                        val response=vrResponse.body
                        if(response!=null) {
                            val data=response.data
                            if(data!=null&&data.cmd?.isNotBlank()==true) {
                                vr=data
                                Logger2.instance.info("StalkerClient: Direct passthrough worked on attempt $attempt")
                                break
                            }
                        }
                    }
                } catch(e:Exception) {
                    Logger2.instance.warn("StalkerClient: Direct passthrough attempt $attempt failed: ${e.message}")
                    if(attempt<3) {
                        kotlinx.coroutines.delay(200L*attempt)
                    }
                }
            }
        }

        // Process the result from any successful approach
        if(vr?.cmd?.isNotBlank()==true) {
            // The error field is checked only once a non-blank cmd was found, so an answer
            // carrying both returns Error.
            if(vr.error?.isNotBlank()==true) {
                Logger2.instance.error("StalkerClient: Server error: ${vr.error}")
                return Failure2(Exception("Server error: ${vr.error}"))
            }
            // Drops a leading player word, as in the other link calls, before the http check
            // below.
            val streamUrl=stripCommandPrefix(vr.cmd?:"")
            // Unlike the live and VOD calls, the portal's answer here must start with http and
            // goes through resolveLocalhost. A non-http answer falls through to the direct
            // fallback.
            if(streamUrl.isNotBlank()&&streamUrl.startsWith("http")) {
                val url=resolveLocalhost(streamUrl)
                Logger2.instance.info("StalkerClient: SUCCESS - Resolved URL: $url")
                return Success(url)
            }
        }

        // Fallback: just try to use the direct URL if available
        Logger2.instance.warn("StalkerClient: All API methods failed, trying direct URL extraction")
        // Uses the same direct-fallback rule as the other link calls: the first word is dropped,
        // an http prefix is required, and localhost is replaced.
        val directUrl=stripCommandPrefix(cmd)
        if(directUrl.isNotBlank()&&directUrl.startsWith("http")) {
            val url=resolveLocalhost(directUrl)
            Logger2.instance.info("StalkerClient: Using direct URL: $url")
            return Success(url)
        }

        Logger2.instance.error("StalkerClient: All approaches failed")
        return Failure2(Exception("Failed to resolve series stream URL"))
    }



    /**
     * flowOf() with no arguments completes at once without emitting any list.
     */
    fun getCategories(): Flow<List<Category>> = flowOf()

    /**
     * Mirrors createLiveStreamLink for VOD but gets its token through authenticate2, outside any
     * try, so an authentication failure throws to the caller. There are up to three attempts with
     * the encoded cmd, then three with the raw cmd, then the direct fallback; a server error field
     * returns Error.
     */
    suspend fun createVodStreamLink(cmd: String): ApiResult<String> {
        val token = authenticate2()
        Logger.d("StalkerClient: createVodStreamLink called with cmd: $cmd")

        // Always encode the cmd parameter
        val encodedCmd = cmd.encodeUrlComponent()
        Logger.d("StalkerClient: Trying encoded cmd: $encodedCmd")

        // Try with encoded cmd first, with retries and a growing delay between attempts
        var response: StalkerCreateLinkResult? = null

        // A successful attempt does not break; the null check at the top of the next iteration
        // ends the loop instead.
        for (attempt in 1..3) {
            if (response != null) break  // Exit early if we got a response

            Logger.d("StalkerClient: Trying encoded cmd (attempt $attempt): $encodedCmd")
            try {
                val portalApi = api()
                val bearer = bearerHeader(token)
                // createVodLinkDefault takes the portal api, the bearer value and the cmd; its
                // other request fields are not set here.
                val linkResponse = IconsAndUrls.createVodLinkDefault(portalApi, bearer, encodedCmd)

                val meta = linkResponse.raw
                Logger.d("StalkerClient: createVodStreamLink response (encoded, attempt $attempt): code=${meta.code}, successful=${meta.isSuccessful}")

                if (linkResponse.raw.isSuccessful) {
                    // A successful status with null data leaves response null, so the next attempt
                    // runs at once without the delay used after exceptions.
                    response = linkResponse.body?.data
                    if (response != null) {
                        Logger.d("StalkerClient: Got response on attempt $attempt")
                    }
                }
            } catch (e: java.io.EOFException) {
                Logger.w("StalkerClient: Attempt $attempt: Empty response (EOFException)")
                if (attempt < 3) {
                    // Wait a bit before retrying
                    delayFor(attempt * 200L)
                }
            } catch (e: Exception) {
                Logger.w("StalkerClient: Attempt $attempt failed: ${e.message}")
                if (attempt < 3) {
                    delayFor(attempt * 200L)
                }
            }
        }

        // If encoded approach fails, try with raw cmd…
        if (response == null) {
            // The raw round runs only when every encoded attempt came back without data, and it
            // follows the same loop and wait rules.
            Logger.d("StalkerClient: Trying raw cmd...")

            for (attempt in 1..3) {
                if (response != null) break

                Logger.d("StalkerClient: Trying raw cmd (attempt $attempt): $cmd")
                try {
                    val portalApi = api()
                    val bearer = bearerHeader(token)
                    val linkResponse = IconsAndUrls.createVodLinkDefault(portalApi, bearer, cmd)

                    val meta = linkResponse.raw
                    Logger.d("StalkerClient: createVodStreamLink response (raw, attempt $attempt): code=${meta.code}, successful=${meta.isSuccessful}")

                    if (linkResponse.raw.isSuccessful) {
                        response = linkResponse.body?.data
                        if (response != null) {
                            Logger.d("StalkerClient: Got response on attempt $attempt")
                        }
                    }
                } catch (e: java.io.EOFException) {
                    Logger.w("StalkerClient: Raw cmd attempt $attempt: Empty response (EOFException)")
                    if (attempt < 3) {
                        delayFor(attempt * 200L)
                    }
                } catch (e: Exception) {
                    Logger.w("StalkerClient: Raw cmd attempt $attempt failed: ${e.message}")
                    if (attempt < 3) {
                        delayFor(attempt * 200L)
                    }
                }
            }
        }

        // Check if we got a successful response
        val finalResponse = response
        // finalResponse is a local val copy of the var, which lets the checks below read it
        // without repeated null tests.
        if (finalResponse != null) {
            Logger.d("StalkerClient: createVodStreamLink body: cmd=${finalResponse.cmd}, error=${finalResponse.error}")

            // A server-reported error takes priority over the fallback URL
            val serverError = finalResponse.error
            // A server-reported error returns Failure at once, so the direct fallback below is not
            // tried.
            if (!serverError.isNullOrBlank()) {
                Logger.e("StalkerClient: Server returned error: ${finalResponse.error}")
                val error = Exception("Server error: ${finalResponse.error}")
                return Failure(error.message, error)
            }

            val cmdValue = finalResponse.cmd ?: ""
            val streamUrl = cmdValue.stripCommandPrefix()

            // A blank cmd, or one that is only a player word, falls through to the direct
            // fallback.
            if (!streamUrl.isNullOrBlank()) {
                Logger.d("StalkerClient: Resolved VOD stream URL: $streamUrl")
                return Success(streamUrl)
            }
        }

        // Fallback: If API calls fail, try to extract direct URL from cmd and resolve localhost
        Logger.w("StalkerClient: create_link API failed, trying direct URL extraction from cmd as fallback")
        val directUrl = cmd.stripCommandPrefix()

        // Accepts only a cmd whose remaining address starts with "http"; localhost is replaced
        // only on this path.
        if (!directUrl.isNullOrBlank() && directUrl.startsWith("http")) {
            val resolvedUrl = directUrl.resolveLocalhost()
            Logger.d("StalkerClient: Using direct URL from cmd: $resolvedUrl")
            return Success(resolvedUrl)
        }

        Logger.e("StalkerClient: All approaches failed, no stream URL available")
        val error = Exception("Failed to resolve stream URL")
        return Failure(error.message, error)
    }

    /**
     * Always returns a failed Result with UnsupportedOperationException, and no request is made.
     */
    fun getSubscriptionInfo(): Result<SubscriptionInfo> = Result.failure(UnsupportedOperationException("Not yet implemented"))

    fun getCapabilities(): PortalCapabilities = PortalCapabilities()


    // ── Episodes ───────────────────────────────────────────────

    suspend fun fetchEpisodes(
        token: String,
        seriesId: String,
        season: Int,
        parentVideoId: String,
    ): List<Episode> {
        // Pages through get_ordered_list for one season of the movie id seriesId and gives every
        // episode parentVideoId as both stream id and stream URL. The loop stops on a failed
        // status, a null body, an empty page or a page of seasons. It also stops once the episode
        // count reaches the reported total, on a page after the first with fewer than 5 items, or
        // after page 10. An exception ends the loop and the episodes collected so far are
        // returned.
        val episodes = mutableListOf<Episode>()
        var page = 1
        // maxPages takes the first positive total the portal reports and then bounds the number of
        // episodes collected, not the number of pages.
        var maxPages = Int.MAX_VALUE

        Logger.info("StalkerClient: fetchEpisodesForSeasonWithVideoId: seriesId=$seriesId, season=$season, videoId=$parentVideoId")

        try {
            val bearer = bearerHeader(token)
            // Each pass builds its own request; page advances only at the end of a page that
            // produced episodes.
            while (true) {
                val r: ApiResponse4<ApiEnvelope<PaginatedList<StalkerEpisode>>> = api().getSeasonEpisodes(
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
                // A missing total becomes 0, which leaves maxPages unset, so only the short-page,
                // empty-page and page-10 rules end the loop.
                val totalItems = resp.getTotalItems() ?: 0
                if (totalItems > 0 && maxPages == Int.MAX_VALUE) maxPages = totalItems
                if (results.isNotEmpty()) {
                    Logger.info("StalkerClient: Got ${results.size} episodes from API (page $page)")
                    // A page counts as episodes if any item's name contains "Episode" or lacks
                    // "Season". A page whose names are all like "Season 1" or "Season 2" ends the
                    // loop, so seasons are never turned into episodes here.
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
                    // Episode numbers come from series_number, then from the name, then from the
                    // running position. On page 2, after 14 collected episodes, the third item
                    // with no number gets 17.
                    results.forEachIndexed { idx, ep ->
                        val episodeNumber = ep.seriesNumber?.toIntOrNull()
                            ?: parseEpisodeNumber(ep.name)
                            ?: (idx + 1 + previousCount)
                        val episodeId = "${seriesId}_S${season}_E${episodeNumber}"
                        val episodeTitle = ep.name ?: "Episode $episodeNumber"
                        // The stream URL is the season's video id, not an episode-specific cmd, so
                        // all episodes of one season point at the same id and differ only by
                        // episodeNumber.
                        val episodeCmd = parentVideoId
                        episodes.add(
                            Episode(
                                id = episodeId,
                                streamId = parentVideoId,
                                seriesId = seriesId,
                                seasonNumber = season,
                                episodeNumber = episodeNumber,
                                title = episodeTitle,
                                streamUrl = episodeCmd,
                                plot = ep.description,
                                thumbnailUrl = ep.screenshotUri?.takeIf { it.isNotBlank() }?.let {
                                    // A relative screenshot path is appended to baseUrl as is, so
                                    // "/img/1.jpg" becomes baseUrl followed by "/img/1.jpg". A
                                    // blank path gives no thumbnail.
                                    if (it.startsWith("http")) it else "$baseUrl$it"
                                },
                            ),
                        )
                        Logger.info("StalkerClient: Episode $episodeNumber: ${ep.name}")
                    }
                    // With a reported total of 30, the loop stops as soon as 30 or more episodes
                    // have been collected, even if later pages exist.
                    if (maxPages != Int.MAX_VALUE && episodes.size >= maxPages) break
                    // Page 1 may be short without ending the loop, but a later page with fewer
                    // than 5 items is taken as the last.
                    if (page > 1 && results.size < 5) break
                    page += 1
                    // Page 11 is never requested; with a page size set by the portal, this caps
                    // the result at ten pages.
                    if (page > 10) break
                } else {
                    break
                }
            }
        } catch (e: Exception) {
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
        query: String?,
    ): List<StalkerChannel> {
        // Fetches one page of up to 50 channels. A non-2xx status returns an empty list, but
        // exceptions from the request are not caught here and reach the calling method's try
        // block.
        val bearer = bearerHeader(token)

        val r: ApiResponse4<ApiEnvelope<PaginatedList<StalkerChannel>>> =
            // A search goes through get_ordered_list of all genres ("*"): get_all_channels takes no search text.
            if (!categoryId.isNullOrBlank() || !query.isNullOrBlank()) {
                // genre is the categoryId, or "*" when only a query was given; the query travels
                // in the sortby field.
                api().getGenreChannels(
                    authorization = bearer,
                    type = "itv",
                    action = "get_ordered_list",
                    genre = if (categoryId.isNullOrBlank()) "*" else categoryId,
                    sortby = query,
                    p = page,
                    pageSize = 50,
                    hd = "1-xml",
                )
            } else {
                // Used when neither a category nor a query is set, and takes no genre or search
                // fields.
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
            return emptyList()
        }
        // A null body, null data or null items all give an empty list, the same as a failed
        // status.
        return r.body?.data?.items ?: emptyList()
    }

    /**
     * Fetches episodes for a series.
     * Uses the seasons listing (which carries series arrays) and optionally
     * enriches with episode-specific details from the API.
     */
    suspend fun fetchEpisodes(seriesId: String, seriesName: String): List<Episode> {
        // Builds the whole episode list of the series named seriesName, with seriesId carrying the
        // bearer token. The listing is paged first. If its items look like seasons, each season is
        // expanded into episodes; otherwise every item is treated as an episode. The result is
        // sorted by season and episode number. An exception anywhere keeps the episodes collected
        // before it.
        val episodes = mutableListOf<Episode>()

        // Extract base series name (before colon if present)
        val baseSeriesName = seriesName.split(":").firstOrNull() ?: seriesName

        // The outer try wraps paging and expansion alike, so a failure in a later season still
        // returns the episodes of earlier seasons.
        try {
            // First, get the seasons listing — it has the series array we need
            val seasons = mutableListOf<MovieDetail>()
            // totalItems starts at Int.MAX_VALUE so the while condition holds for the first page,
            // before any total is known.
            var page = 1
            var totalItems = Int.MAX_VALUE

            while (seasons.size < totalItems) {
                // seriesId is passed to bearerHeader here, so it acts as the auth token, while the
                // listing is requested for seriesName.
                val response = api().getOrderedSeriesList(
                    bearerHeader(seriesId),
                    seriesId = seriesName,
                    page = page
                )
                if (!response.isSuccessful) {
                    Logger.warn("StalkerClient: Failed to fetch seasons for series $seriesName page $page: HTTP ${response.raw.code}")
                    break
                }
                val envelope = response.body?.data

                if (envelope == null) {
                    Logger.warn("StalkerClient: Seasons response body is null for series $seriesName page $page")
                    break
                }

                // A missing total becomes 0, which makes seasons.size >= totalItems true, so the
                // loop stops after the current page.
                totalItems = envelope.getTotalItems() ?: 0
                val pageItems = envelope.items ?: emptyList()
                seasons.addAll(pageItems)

                Logger.info("StalkerClient: Fetched page $page: ${pageItems.size} items (total: ${seasons.size}/$totalItems)")

                // For example, with a total of 25 and pages of 10, the loop fetches pages 1 to 3
                // and stops once 25 items are held.
                if (pageItems.isEmpty() || seasons.size >= totalItems) {
                    break
                }
                page++

                // Safety limit
                if (page > 10) {
                    Logger.warn("StalkerClient: Reached page limit (10) while fetching seasons for series $seriesName")
                    break
                }
            }

            Logger.info("StalkerClient: Found ${seasons.size} items for series $seriesName")

            // Check if this is a seasons/episodes list or a flat episode list
            // Try to extract base64 data to understand the structure
            val hasSeasonData = seasons.any { season ->
                val base64Data = parseBase64Map(season.info ?: "")
                (season.seasonNumber != null || season.originalName != null) &&
                        (season.episodeCount ?: 0) > 0
                        || base64Data?.let { it["type"]?.toString() == "series" || (it.containsKey("season_num") && !it.containsKey("episode_num")) } == true
            }

            // Check if any item looks like an episode (has episode_num in base64) vs a season
            val firstItemLooksLikeEpisode = seasons.any { item ->
                val base64 = parseBase64Map(item.info ?: "")
                base64?.containsKey("episode_num") == true
            }

            // Kotlin's && binds tighter than ||. An item therefore counts as season data either
            // through a season number or original name together with a positive episode count, or
            // through its Base64 info alone: type "series", or season_num without episode_num. One
            // item carrying episode_num anywhere marks the list as episodes.
            Logger.info("StalkerClient: hasSeasonData=$hasSeasonData, itemsLookLikeEpisodes=$firstItemLooksLikeEpisode")

            // Season expansion needs both flags: some item with season data and no item with
            // episode_num. Any other mix takes the flat episode branch.
            if (hasSeasonData && !firstItemLooksLikeEpisode) {
                // This is a seasons listing, fetch episodes for each season
                // Using the series array to know how many episodes each season has
                // But first, try to fetch episodes from API to get proper titles
                var seasonIndex = 0
                // Counts only the episodes taken from the API or the series array, not fallbacks
                var totalEpisodes = 0
                // Limit to the first 20 seasons
                val seasonsToProcess = seasons.take(20)
                // Only the first 20 listing items are expanded; later seasons are left out of the
                // result.
                Logger.info("StalkerClient: Processing ${seasonsToProcess.size} seasons (of ${seasons.size} total)...")
                
                // Seasons are expanded one after another, each with up to two paged episode
                // fetches.
                for (season in seasonsToProcess) {
                    ++seasonIndex
                    
                    // Extract season number from item name or base64 data
                    val base64Data = parseBase64Map(season.info ?: "")
                    // Strips the ".0" that decodeBase64Json leaves on numbers, so 2.0 becomes 2.
                    val seasonNumFromBase64 = (base64Data?.get("season_num"))?.toString()?.replace(".0", "")?.toIntOrNull()
                    val seriesIdFromBase64 = (base64Data?.get("series_id"))?.toString()?.replace(".0", "")?.toIntOrNull()

                    // Season number comes first from the item's own field, then from Base64
                    // season_num, then from the name or original name, and finally from the
                    // 1-based position in the listing.
                    val seasonNumber = season.seasonNumber?.toIntOrNull()
                        ?: seasonNumFromBase64
                        ?: parseSeasonNumber(season.name ?: season.originalName)
                        ?: seasonIndex

                    // The season item's series field holds its episode numbers;
                    // info.series_id, if present, replaces the series id for the second API attempt
                    val seasonItemId = season.id
                    // Uses the Base64 series_id when present, for example 123.0 giving "123";
                    // otherwise the series name.
                    val effectiveSeriesId = seriesIdFromBase64?.toString() ?: seriesName

                    Logger.info("StalkerClient: Processing season $seasonNumber, item name: ${season.name}, seasonItemId: $seasonItemId, effectiveSeriesId: $effectiveSeriesId, seriesArray: ${season.series}")

                    // Use season.id from API if it exists, otherwise seriesName;
                    // a bare base series name gets the season number appended
                    val rawSeasonId = season.id ?: seriesName
                    // For series "Show", a season item without an id in season 2 gets "Show:2". An
                    // id that already contains ':' is kept, and any other id is used unchanged.
                    val seasonId = if (rawSeasonId.contains(":")) {
                        rawSeasonId // Already has format
                    } else if (rawSeasonId == baseSeriesName) {
                        "$rawSeasonId:$seasonNumber"
                    } else {
                        rawSeasonId
                    }

                    Logger.info("StalkerClient: Season video ID: $seasonId (raw: $rawSeasonId)")

                    // Get the series array length to know how many episodes this season has
                    val seriesArray = season.series
                    // The series array lists the season's episode numbers as strings, so its size
                    // is the number of episodes expected.
                    val expectedEpisodeCount = seriesArray?.size ?: 0

                    // Try to fetch episodes from API first to get proper titles
                    var seasonEpisodes = emptyList<Episode>()

                    // Try the season item id first
                    if (seasonItemId != null) {
                        Logger.info("StalkerClient: Trying API to fetch episodes with titles using season id: $seasonItemId")
                        // The season item's id is tried first as the movie id, with seriesId
                        // passed as the token.
                        seasonEpisodes = fetchEpisodesFromApi(seriesId, seasonItemId, seasonNumber, seasonId)
                    }

                    // If that didn't work, try the effective series ID
                    if (seasonEpisodes.isEmpty()) {
                        Logger.info("StalkerClient: Trying API with series id: $effectiveSeriesId, season: $seasonNumber")
                        // The second try uses the Base64 series id or the series name, only when
                        // the first returned nothing.
                        seasonEpisodes = fetchEpisodesFromApi(seriesId, effectiveSeriesId, seasonNumber, seasonId)
                    }

                    // If we didn't get enough episodes from API (or no API episodes), generate from series array
                    val finalEpisodes = if (seasonEpisodes.size >= expectedEpisodeCount || (seriesArray == null || seriesArray.isEmpty())) {
                        // Keeps the API list when it has at least as many episodes as the series
                        // array, or when the array is null or empty. Otherwise the array defines
                        // the episodes and API titles fill in by number: an array of 1, 2, 3 with
                        // only episode 2 titled "X" yields "Episode 1", "X" and "Episode 3".
                        seasonEpisodes
                    } else {
                        Logger.info("StalkerClient: API returned ${seasonEpisodes.size} episodes, generating $expectedEpisodeCount from series array")
                        // Create a map of episode numbers to titles from API (if any)
                        val titleMap = mutableMapOf<Int, String?>()
                        // When the API returns two episodes with the same number, the later one's
                        // title wins in this map.
                        seasonEpisodes.forEach { ep ->
                            titleMap[ep.episodeNumber] = ep.title
                        }
                        
                        // Generate episodes from series array, using titles from API if available
                        seriesArray.map { episodeNumStr ->
                            val episodeNum = episodeNumStr.toInt()
                            // toInt throws on a non-numeric array entry. That ends the whole
                            // listing through the outer catch, keeping the episodes collected
                            // before it.
                            val episodeId = "${seriesName}_S${seasonNumber}_E$episodeNum"
                            // Use title from API if available, otherwise default
                            val episodeTitle = titleMap[episodeNum] ?: "Episode $episodeNum"
                            // Generated episodes use the season's video id both as video id and in
                            // the info slot, and have no description or thumbnail.
                            EpisodeFactory.create(
                                id = episodeId,
                                videoId = seasonId,
                                _seriesId = seriesName,
                                seasonNumber = seasonNumber,
                                episodeNumber = episodeNum,
                                episodeTitle,
                                seasonId,
                                null,
                                null
                            )
                        }
                    }

                    // totalEpisodes is incremented only in this branch, so the single entries
                    // added for empty seasons are not counted.
                    if (finalEpisodes.isNotEmpty()) {
                        episodes.addAll(finalEpisodes)
                        totalEpisodes += finalEpisodes.size
                        Logger.info("StalkerClient: Season $seasonNumber has ${finalEpisodes.size} episodes (total: $totalEpisodes)")
                    } else {
                        // If we can't determine episodes, create a placeholder
                        Logger.info("StalkerClient: No episodes found for season $seasonNumber, creating fallback episode")
                        // A season with no episodes from either source still appears, as a single
                        // episode 1 built from the season item.
                        val fallbackEpisode = buildSeason(seriesName, seasonNumber, season)
                        episodes.add(fallbackEpisode)
                    }
                }
                Logger.info("StalkerClient: Total episodes after processing seasons: $totalEpisodes")
            } else {
                // This might be a flat episode list
                Logger.info("StalkerClient: Processing as flat episode list...")
                // Each listing item becomes one episode, numbered by its position when nothing
                // else gives a number.
                seasons.forEachIndexed { index, episode ->
                    val episodeInfo = episode.info ?: ""
                    val base64Data = parseBase64Map(episodeInfo)
                    
                    // Season defaults to 1 and is overwritten in both branches below.
                    var seasonNumber = 1
                    var episodeNumber: Int
                    
                    // With Base64 info, season_num and episode_num win. The episode number then
                    // falls back to the name and then to the 1-based position.
                    if (base64Data != null) {
                        seasonNumber = (base64Data["season_num"]?.toString()?.replace(".0", "")?.toIntOrNull() ?: 1)
                        episodeNumber = (base64Data["episode_num"]?.toString()?.replace(".0", "")?.toIntOrNull()
                            ?: parseEpisodeNumber(episode.name) ?: (index + 1))
                    } else {
                        // Parse season number from episode name, default to 1
                        seasonNumber = episode.seasonNumber?.toIntOrNull()
                            ?: parseSeasonNumber(episode.name ?: episode.originalName)
                            ?: 1
                        episodeNumber = parseEpisodeNumber(episode.name) ?: (index + 1)
                    }

                    // Built in the same form as every other episode id, so "Show" season 1 episode
                    // 3 gives "Show_S1_E3".
                    val episodeId = "${seriesName}_S${seasonNumber}_E$episodeNumber"
                    // The episode's own ID is used as its video ID when present
                    val episodeStreamId = episode.id ?: episodeId
                    // The raw info string is stored with the episode, so the Base64 payload stays
                    // available to whoever plays it.
                    val epEpisode = EpisodeFactory.create(
                        id = episodeId,
                        videoId = episodeStreamId,
                        _seriesId = seriesName,
                        seasonNumber = seasonNumber,
                        episodeNumber = episodeNumber,
                        title = episode.name ?: episode.originalName ?: "Episode $episodeNumber",
                        // Store the raw info string
                        episodeInfo,
                        null,
                        null
                    )
                    episodes.add(epEpisode)
                    Logger.info("StalkerClient: Created episode: S${seasonNumber}E${episodeNumber} - ${epEpisode.title}")
                }
            }
        } catch (e: Exception) {
            Logger.error("StalkerClient: Failed to fetch seasons/episodes for series $seriesName", e)
        }

        // Sort by season and episode
        val sortedEpisodes = episodes.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        // sortedWith is stable, so episodes with equal season and episode numbers keep the order
        // in which they were added.
        Logger.info("StalkerClient: Total episodes: ${sortedEpisodes.size}")
        return sortedEpisodes
    }


    /**
     * Fetches one page of up to 20 series sorted by "added". A non-2xx status gives an empty list,
     * while exceptions propagate to the caller.
     */
    suspend fun fetchSeriesPage(
        token: String,
        categoryId: String?,
        page: Int,
        query: String?,
    ): List<SeriesItemDto> {
        // A null category or query is passed through as null rather than as an empty string.
        val response = api().getSeriesItems(
            authorization = bearerHeader(token),
            type = "series",
            action = "get_ordered_list",
            category = categoryId,
            search = query,
            sortBy = "added",
            page = page,
            pageSize = 20,
            mark = "1-xml",
        )
        if (!response.isSuccessful) {
            Timber.w("StalkerClient: Series page fetch failed for category=$categoryId page=$page http=${response.code()}")
            return emptyList()
        }
        // A null body, page or item list all give an empty list through orEmpty.
        return response.body()?.page?.items.orEmpty()
    }

    /**
     * Fetches one page of VOD items for the given [categoryId], authenticated with [token].
     * Returns an empty list if the call fails or the portal returns no items.
     *
     * @param token Token used to build the authorization header
     * @param categoryId VOD genre/category identifier
     * @param page Page number
     * @param query Optional search string (empty string = no filter)
     */
    suspend fun fetchVodPage(
        token: String,
        categoryId: String?,
        page: Int,
        query: String?,
    ): List<VodItemDto> {
        // Uses the same request shape as fetchSeriesPage, with type vod: 20 items per page, sorted
        // by "added".
        val response = api().getVodItems(
            authorization = bearerHeader(token),
            type = "vod",
            action = "get_ordered_list",
            category = categoryId,
            search = query,
            sortBy = "added",
            page = page,
            pageSize = 20,
            mark = "1-xml",
        )
        // Exceptions from the request are not caught here; the calling methods' try blocks turn
        // them into Error.
        if (!response.isSuccessful) {
            Timber.w("StalkerClient: VOD page fetch failed for category=$categoryId page=$page http=${response.code()}")
            return emptyList()
        }
        // A null body, page or item list all give an empty list, the same as a failed status.
        return response.body()?.page?.items.orEmpty()
    }

    /**
     * Returns the same instance as the api property, built on first use.
     */
    fun api(): PortalApi = lazyApi.value

    /** Returns the state shared by all clients with the same [macAddress], creating it on first use. */
    fun portalState(): PortalState {
        val key = macAddress
        // Runs under the shared map's monitor, so two instances with the same MAC asking at once
        // receive one DefaultPortalState.
        synchronized(states) {
            return states.getOrPut(key) { DefaultPortalState() }
        }
    }
}

/**
 * Serializable holder of a session token and its random value, encoded by kotlinx.serialization
 * under those two property names.
 */
@Serializable
private data class StalkerSession(
    val token: String,
    val randomValue: String
)
