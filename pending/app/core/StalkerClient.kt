package app.core

import android.util.Base64
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

class StalkerClient(
    private val okHttpClient: HttpClient,
    private val serverUrl: String,
    private val macAddress: String,
    private val sourceId: String
) : ProfileRepository {

    companion object {
        // Static caches shared across all client instances
        private val sessionCache = LinkedHashMap<String, String>()
        private val authLocks = LinkedHashMap<String, Mutex>()
        private val headerCache = LinkedHashMap<String, Map<String, String>>()

        private val seriesCache: LinkedHashMap<String, List<StalkerVodItem>> = LinkedHashMap()

        private val cache = LinkedHashMap<String, CacheEntry<List<StalkerChannel>>>()

        fun isAllChannels(value: String?): Boolean {
            // Input is trimmed and lowercased first, so " All Channels " matches; null never
            // matches.
            val normalized = value?.trim()?.lowercase() ?: return false
            return normalized == "all" || normalized == "all channels"
        }

        fun parseEpisodeNumber(value: String?): Int? {
            if (value == null || value.isBlank()) return null
            // Patterns go from most to least specific, and the first one whose group parses as an
            // Int wins. A number too large for Int makes toIntOrNull return null, so the next
            // pattern is tried instead of failing.
            for (regex in listOf(Regex("[Ee]pisode\\s*(\\d+)"), Regex("[Ee][Pp]?\\s*(\\d+)"), Regex("(\\d+)"))) {
                val match = regex.a(value) ?: continue
                val number = match.groupValues.getOrNull(1)?.toIntOrNull() ?: continue
                return number
            }
            return null
        }

        fun parseSeasonNumber(value: String?): Int? {
            if (value == null || value.isBlank()) return null
            // The bare "S" pattern needs the digits right after the letter; any other text with
            // digits falls through to the last pattern.
            for (regex in listOf(Regex("[Ss]eason\\s*(\\d+)"), Regex("[Ss](\\d+)"), Regex("(\\d+)"))) {
                val match = regex.a(value) ?: continue
                val number = match.groupValues.getOrNull(1)?.toIntOrNull() ?: continue
                return number
            }
            return null
        }

        fun parseTariffExpired(value: String?): Long? {
            if (value == null || value.isBlank() || value.equals("null", ignoreCase = true)) return null
            val number = value.toLongOrNull()
            // Numbers above 32503680000 are read as milliseconds and cut to seconds, so
            // 1700000000000 becomes 1700000000; smaller numbers are kept as seconds.
            if (number != null) {
                // Values beyond the year 3000 in seconds are taken as milliseconds
                return if (number > 32503680000L) number / 1000 else number
            }
            // Each call builds its own formats, and each is non-lenient so out-of-range fields are
            // rejected rather than rolled over. Parsing uses the device's default time zone, and
            // the result is in seconds to match the numeric branch.
            val formats = listOf(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
                SimpleDateFormat("yyyy-MM-dd", Locale.US),
                SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US),
                SimpleDateFormat("dd-MM-yyyy", Locale.US),
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US),
                SimpleDateFormat("dd/MM/yyyy", Locale.US),
            )
            for (format in formats) {
                try {
                    format.isLenient = false
                    val date: Date? = format.parse(value)
                    if (date != null) {
                        Logger.Log.d("StalkerClient: Parsed tariffExpired '$value' with format ${format.toPattern()}")
                        return date.time / 1000
                    }
                } catch (_: Exception) {
                }
            }
            Logger.Log.w("StalkerClient: Could not parse tariffExpired: $value")
            return null
        }

        fun decodeBase64Json(value: String): LinkedHashMap<String, Any>? {
            val result: LinkedHashMap<String, Any>
            try {
                val bytes = Base64.decode(value, Base64.DEFAULT)
                val decoded = String(bytes, Charsets.UTF_8)
                Logger.Log.d("StalkerClient: Base64 decoded: $decoded")
                result = LinkedHashMap()
                // Entries are split on commas and colons with no nesting. An entry whose key or
                // value holds a ':' splits into more than two parts and is skipped. Values that
                // parse as numbers are stored as Double and the rest as strings.
                for (entry in decoded.trim().removeSurrounding("{", "}").split(",")) {
                    val parts = entry.split(":")
                    if (parts.size == 2) {
                        val key = sl.cw7.j0(parts[0].trim())
                        val rawValue = sl.cw7.j0(parts[1].trim())
                        result[key] = rawValue.toDoubleOrNull() ?: rawValue
                    }
                }
            } catch (e: Exception) {
                Logger.Log.d("StalkerClient: Not base64 JSON: ${e.message}")
                return null
            }
            // An empty map is returned as null, so callers treat it the same as input that is not
            // Base64.
            return if (result.isEmpty()) null else result
        }

        fun encodeUrl(value: String): String {
            return try {
                // URLEncoder uses form encoding, which turns a space into '+'; that is swapped for
                // %20, so "a b" becomes "a%20b". A literal '+' in the input is already %2B and is
                // left alone.
                URLEncoder.encode(value, "UTF-8").replace("+", "%20")
            } catch (_: Exception) {
                value
            }
        }

        // Stands in a whole season as its first episode
        fun seasonAsEpisode(seriesId: String, seasonNumber: Int, season: StalkerSeason): Episode {
            // For example, series "42" and season 3 give "42_S3_E1". When the season has no id,
            // this value is also used as the stream id.
            val episodeId = seriesId + "_S" + seasonNumber + "_E1"
            val streamId = season.id ?: episodeId
            val title = season.name ?: season.title ?: "Season $seasonNumber"
            return Episode(episodeId, streamId, seriesId, seasonNumber, 1, title, season.cmd ?: "", null, null)
        }
    }

    private val accountFlow by lazy { MutableStateFlow<JSONObject?>(null) }

    // Each client instance has its own API
    private val portalHttpClient by lazy { createPortalHttpClient(okHttpClient, macAddress) }
    val api: PortalApi by lazy { createPortalApi(portalHttpClient, serverUrl) }

    private val categoryNames = LinkedHashMap<String, String>()

    fun bearerHeader(token: String): String = "Bearer $token"

    suspend fun getEPGForChannels(
        channels: ArrayList<StalkerChannel>,
        periodHours: Int
    ): ApiResult<java.util.concurrent.ConcurrentHashMap<String, List<StalkerEpgProgram>>> {
        return try {
            val startTime = System.currentTimeMillis()
            Logger.Log.d("StalkerClient: getEPGForChannels START - ${channels.size} channels")

            // An authentication failure reaches the outer catch and fails the whole batch, while a
            // failure for one channel only drops that channel.
            val token = authenticate()
            val authHeader = bearerHeader(token)
            val epgMap = java.util.concurrent.ConcurrentHashMap<String, List<StalkerEpgProgram>>()

            kotlinx.coroutines.withContext(Dispatchers.IO) {
                // Channels are requested one after another on the IO dispatcher. Results are keyed
                // by channelId, so a repeated id keeps the later result.
                channels.forEach { channel ->
                    try {
                        val res = api.getEpg(
                            externalId = channel.channelId,
                            action = "get_epg_info",
                            period = periodHours,
                            authHeader = authHeader,
                        ).awaitSuccess()
                        epgMap[channel.channelId] = res.js.data
                    } catch (_: Exception) {
                        // A channel whose EPG fails is left out
                    }
                }
            }

            val duration = System.currentTimeMillis() - startTime
            val totalPrograms = epgMap.values.sumOf { it.size }
            Logger.Log.d("StalkerClient: getEPGForChannels completed in ${duration}ms - ${epgMap.size}/${channels.size} channels, $totalPrograms programs")
            ApiResult.Success(epgMap)
        } catch (e: Exception) {
            Logger.Log.e("StalkerClient: getEPGForChannels failed", e)
            ApiResult.Error(e.message, e)
        }
    }

    suspend fun getLiveChannelsPage(categoryId: String?, page: Int): ApiResult<List<LiveChannel>> {
        return try {
            val token = authenticate()
            val channels = fetchLiveChannels(
                token = token,
                categoryId = categoryId,
                page = page,
                search = null,
            ).map { it.toLiveChannel(playlistId = sourceId, baseUrl = serverUrl, categoryName = it.tvGenreId?.let { id -> categoryNames[id] }) }
            ApiResult.Success(channels)
        } catch (e: Exception) {
            Logger.Log.e("StalkerClient: getLiveChannelsPage failed (category=$categoryId page=$page)", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    // ─── VOD ───────────────────────────────────────────────────────────────────

    suspend fun getMoviesPage(categoryId: String?, page: Int): ApiResult<List<Movie>> {
        return try {
            val token = authenticate()
            val movies = fetchVodPage(token = token, categoryId = categoryId, page = page, search = null).map { item ->
                toMovie(item, playlistId = sourceId, baseUrl = serverUrl, categoryName = item.categoryId?.let { categoryNames[it] })
            }
            ApiResult.Success(movies)
        } catch (e: Exception) {
            Logger.Log.e("StalkerClient: getMoviesPage failed (category=$categoryId page=$page)", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    // ─── Series ────────────────────────────────────────────────────────────────

    suspend fun getSeriesPage(categoryId: String?, page: Int): ApiResult<List<Series>> {
        return try {
            val token = authenticate()
            val series = fetchSeriesPage(token = token, categoryId = categoryId, page = page, search = null).map { item ->
                toSeries(item, playlistId = sourceId, baseUrl = serverUrl, categoryName = item.categoryId?.let { categoryNames[it] })
            }
            ApiResult.Success(series)
        } catch (e: Exception) {
            Logger.Log.e("StalkerClient: getSeriesPage failed (category=$categoryId page=$page)", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    // ─── Handshake ─────────────────────────────────────────────────────────────

    suspend fun handshake(): ApiResult<String> {
        try {
            Logger.Log.d("StalkerClient: Performing handshake with MAC: $macAddress")
            val response = api.getProfile(
                authHeader = "",
                type = "stb",
                action = "handshake",
                jsHttp = "1-xml",
            )
            // Success needs a 2xx response with a non-blank token. A missing token, a non-2xx code
            // and any exception all become Error instead of being thrown.
            if (response.isSuccessful) {
                val token = response.body()?.js?.token
                if (token != null && !token.isBlank()) {
                    Logger.Log.d("StalkerClient: Handshake successful, token obtained")
                    return ApiResult.Success(token)
                }
                Logger.Log.e("StalkerClient: Handshake failed: no token in response")
                val error = Exception("No token in handshake response")
                return ApiResult.Error(error.message, error)
            }
            val message = "Handshake failed: HTTP ${response.code()}"
            Logger.Log.e("StalkerClient: $message")
            val error = Exception(message)
            return ApiResult.Error(error.message, error)
        } catch (e: Exception) {
            Logger.Log.e("StalkerClient: Handshake exception", throwable = e)
            return ApiResult.Error(e.message, e)
        }
    }
}
