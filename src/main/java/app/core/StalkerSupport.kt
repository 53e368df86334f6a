package app.core

import com.google.gson.annotations.SerializedName
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The pieces StalkerClient and PortalApi are written against: the portal's reply envelope, its
// DTOs, the other call forms of the PortalApi endpoints, the mappers and the device identity the
// client presents.

/** A portal reply as Retrofit returns it. */
typealias ApiResponse4<T> = Response<T>

// The names the client reads a reply's status by; all of them are the reply itself.
val <T> Response<T>.meta: Response<T> get() = this
val <T> Response<T>.http: Response<T> get() = this
val <T> Response<T>.status: Response<T> get() = this
val <T> Response<T>.response: Response<T> get() = this
val Response<*>.raw: okhttp3.Response get() = raw()
val Response<*>.code: Int get() = code()
val Response<*>.statusCode: Int get() = code()
val Response<*>.isSuccess: Boolean get() = isSuccessful
val <T> Response<T>.body: T? get() = body()
val <T> Response<T>.data: T? get() = body()

/** The body of a successful reply; any other reply throws with its HTTP status. */
fun <T> Response<T>.awaitSuccess(): T {
    if (!isSuccessful) throw Exception("HTTP ${code()}: ${message()}")
    return body() ?: throw Exception("Response body is null")
}

/** Every portal reply wraps its payload in "js". */
class ApiEnvelope<T>(@SerializedName("js") val js: T) {
    val data: T get() = js
    fun data(): T = js
    val payload: T get() = js
    val page: T get() = js
    fun getOrNull(): T? = js
}

/** One programme of get_short_epg or get_epg_info. */
data class EpgEntry(
    @SerializedName("id") val id: String? = null,
    @SerializedName("ch_id") val channelId: String? = null,
    @SerializedName("time") val startText: String? = null,
    @SerializedName("time_to") val stopText: String? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("name") val title: String? = null,
    @SerializedName("descr") val description: String? = null,
    @SerializedName("start_timestamp") val startTimestamp: Long? = null,
    @SerializedName("stop_timestamp") val stopTimestamp: Long? = null
) {
    fun channelId(): String? = channelId
}

typealias StalkerEpgProgram = EpgEntry

/** get_epg_info for all channels: the programmes keyed by channel id. */
data class EpgPayload(@SerializedName("data") val data: Map<String, List<EpgEntry>>? = null) {
    fun channels(): Map<String, List<EpgEntry>> = data ?: emptyMap()
}

/** get_epg_info for one channel. */
data class StalkerEpgData(@SerializedName("data") val data: List<StalkerEpgProgram> = emptyList())

/**
 * A season entry of a series (get_ordered_list with movie_id), also the embedded episode entries
 * of a VOD item: the fields of both come under one type.
 */
data class StalkerSeason(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("o_name") val originalName: String? = null,
    @SerializedName("season_number") val seasonNumber: String? = null,
    @SerializedName("season") val season: String? = null,
    @SerializedName("episode") val episode: String? = null,
    @SerializedName("episode_count") val episodeCount: Int? = null,
    @SerializedName("series") val series: List<String>? = null,
    @SerializedName("cmd") val cmd: String? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("screenshot_uri") val screenshotUri: String? = null
)

typealias MovieDetail = StalkerSeason
typealias StalkerSeries = StalkerSeason
typealias VodItemDto = StalkerVodItem
typealias SeriesItemDto = StalkerVodItem
typealias LiveChannel = Channel

/** A small cache slot of the client: a value and when it was stored. */
data class StalkerCacheEntry<T>(val value: T, val timestamp: Long)

// The other call forms of the PortalApi endpoints, under the parameter names the client uses.

suspend fun PortalApi.getProfile(authHeader: String, type: String, action: String, jsHttp: String) =
    getProfile(type, action, authHeader, jsHttp)

/** get_profile of the set-top box. */
suspend fun PortalApi.getProfile(authorization: String) = getUserInfo(authorization, "stb", "get_profile", "1-xml")

suspend fun PortalApi.getStbProfile(authorization: String) = getUserInfo(authorization, "stb", "get_profile", "1-xml")

suspend fun PortalApi.getMainInfo(authorization: String, type: String, action: String, jsHttpRequest: String) =
    getAccountStatus(authorization, type, action, jsHttpRequest)

suspend fun PortalApi.getShortEpg(authorization: String, channelId: String, size: Int?) =
    getEpgEntries(authorization, "itv", "get_short_epg", channelId, size, "1-xml")

suspend fun PortalApi.getGenreList(header: String, type: String, action: String, jsHttpRequest: String) =
    getGenreList(authorization = header, type = type, action = action, jsHttpRequest = jsHttpRequest)

suspend fun PortalApi.getSeasonEpisodes(
    authorization: String, type: String, action: String, movieId: String, season: String, p: Int, hd: String
) = getSeasonEpisodes(authorization, type, action, movieId, season, p, hd)

/** The channels of one genre; sortby carries the search text, if any. */
suspend fun PortalApi.getGenreChannels(
    authorization: String, type: String, action: String, genre: String, sortby: String?, p: Int, pageSize: Int?, hd: String
) = getGenreChannels(authorization, type, action, genre, sortby ?: "", p, pageSize, hd)

suspend fun PortalApi.getChannelsPaged(
    authorization: String, type: String, action: String, p: Int, pageSize: Int?, hd: String
) = getChannelsPaged(authorization, type, action, p, pageSize, hd)

/** The seasons, or the flat episode list, of a series. */
suspend fun PortalApi.getOrderedSeriesList(authorization: String, seriesId: String, page: Int) =
    getMovieInfo(authorization, "series", "get_ordered_list", seriesId, page, "1-xml")

suspend fun PortalApi.getVodItems(
    authorization: String, type: String, action: String, category: String?, search: String?, sortBy: String,
    page: Int, pageSize: Int?, mark: String
) = getVodItems(authorization, type, action, category ?: "*", search ?: "", sortBy, page, pageSize, mark)

suspend fun PortalApi.getSeriesItems(
    authorization: String, type: String, action: String, category: String?, search: String?, sortBy: String,
    page: Int, pageSize: Int?, mark: String
) = getVodItems(authorization, type, action, category ?: "*", search ?: "", sortBy, page, pageSize, mark)

/** create_link of a VOD item; series is the episode number ("" for a movie). */
suspend fun PortalApi.createVodLink(authorization: String, cmd: String, series: String) =
    createLink(authorization, "vod", "create_link", cmd, series, "1-xml")

suspend fun PortalApi.createPlaybackLink(authorization: String, cmd: String, series: String) =
    createPlaybackLink(authorization, "vod", "create_link", cmd, series, "1-xml")

/** The link calls with their fixed arguments, as StalkerClient calls them. */
object StalkerPortalCalls {
    /** create_link of a live channel. */
    suspend fun createItvLink(api: PortalApi, authorization: String, cmd: String) =
        api.createForcedLink(authorization, "itv", "create_link", cmd, "", "", 0, "1-xml")

    /** create_link of a VOD item without an episode. */
    suspend fun createVodLinkDefault(api: PortalApi, authorization: String, cmd: String) =
        api.createPlaybackLink(authorization, "vod", "create_link", cmd, "", "1-xml")

    /** get_profile, which the portal needs once per session before it serves lists. */
    suspend fun getStbProfile(api: PortalApi, token: String) =
        api.getStbProfile(if (token.startsWith("Bearer ")) token else "Bearer $token")
}

/**
 * The HTTP client of one portal: the shared client plus the headers a MAG box sends, with the MAC
 * address in the cookie.
 */
fun createPortalHttpClient(client: OkHttpClient, macAddress: String): OkHttpClient =
    client.newBuilder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
            .header("User-Agent", MacBuilder.USER_AGENT)
            .header("X-User-Agent", "Model: MAG250; Link: WiFi")
            .header("Cookie", "mac=" + macAddress + "; stb_lang=en; timezone=" + TimeZone.getDefault().id)
            .build()
        chain.proceed(request)
    }.build()

/** The portal API on [serverUrl]; portal.php is resolved against it. */
fun createPortalApi(client: OkHttpClient, serverUrl: String): PortalApi =
    Retrofit.Builder()
        .baseUrl(if (serverUrl.endsWith("/")) serverUrl else "$serverUrl/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PortalApi::class.java)

// Mappers of the portal DTOs: StalkerMappers holds their logic.

fun StalkerChannel.toLiveChannel(playlistId: String, baseUrl: String, categoryName: String?): Channel =
    StalkerMappers.toLiveChannel(this, playlistId, baseUrl, categoryName)

@JvmName("vodItemToMovie")
fun StalkerVodItem.toMovie(playlistId: String, baseUrl: String, categoryName: String?): Movie =
    StalkerMappers.toMovie(this, playlistId, baseUrl, categoryName)

fun toMovie(item: StalkerVodItem, playlistId: String, baseUrl: String, categoryName: String?): Movie =
    StalkerMappers.toMovie(item, playlistId, baseUrl, categoryName)

@JvmName("vodItemToSeries")
fun StalkerVodItem.toSeries(playlistId: String, baseUrl: String, categoryName: String?): SeriesInfo2 =
    StalkerMappers.toSeries(this, playlistId, baseUrl, categoryName)

fun toSeries(item: StalkerVodItem, playlistId: String, baseUrl: String, categoryName: String?): SeriesInfo2 =
    StalkerMappers.toSeries(item, playlistId, baseUrl, categoryName)

fun EpgEntry.toEpgProgram(channelId: String, epgChannelId: String): EpgProgram =
    StalkerMappers.toEpgProgram(this, channelId, epgChannelId)

/** A portal genre as a category of [playlistId], keyed like the other sources: "s1_MOVIES_7". */
fun StalkerGenre.toMediaItem(playlistId: String, type: ContentType3): Category2 {
    val categoryId = id ?: ""
    val now = Date()
    return Category2(playlistId.toMediaId("_" + type.name + "_", categoryId), categoryId, title ?: alias ?: "", type, playlistId, null, 0, now, now)
}

fun LiveCategory(id: String, categoryId: String, name: String, type: ContentType3, sourceId: String, parentId: String?): Category2 {
    val now = Date()
    return Category2(id, categoryId, name, type, sourceId, parentId, 0, now, now)
}

/** "s1".toMediaId("_LIVE_TV_", "7") is "s1_LIVE_TV_7". */
fun String.toMediaId(infix: String, id: String): String = this + infix + id

/** An episode of a portal series; plot and thumbnail are optional. */
fun Episode(
    id: String,
    streamId: String,
    seriesId: String,
    seasonNumber: Int,
    episodeNumber: Int,
    title: String,
    streamUrl: String,
    plot: String? = null,
    thumbnailUrl: String? = null
): Episode {
    val now = Date()
    return Episode(id, streamId, seriesId, seasonNumber, episodeNumber, title, plot, thumbnailUrl, streamUrl, null, null, null, now, now, null)
}

/** A series known only by its name: the name is its id and its title. */
fun SeriesInfo2(id: String, title: String, posterUrl: String, sourceId: String): SeriesInfo2 {
    val now = Date()
    return SeriesInfo2(
        id, id, title, null, posterUrl.ifEmpty { null }, null, null, sourceId, null, null, null, null, emptyList<Any>(),
        emptyList<Any>(), null, null, null, false, false, now, now, null, null, 0, 0, false, null, null
    )
}

fun SeriesInfo2.copy(totalSeasons: Int): SeriesInfo2 = SeriesInfo2(
    id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast,
    genre, country, language, releaseDate, isAdult, isLocked, addedAt, updatedAt, tmdbId, imdbId, totalSeasons,
    totalEpisodes, detailsFetched, translatedLanguage, trailerUrl
)

// The device the client presents to the portal.

/** Language, time zone and playback settings sent with the login. */
data class DeviceProfile(val language: String, val timezone: String, val playbackSettings: StalkerPlaybackSettings)

/** The set-top box model the client claims to be. */
data class StalkerDevice(val deviceModel: String? = "MAG250")

data class StalkerPlaybackSettings(val device: StalkerDevice = StalkerDevice())

/** The portal settings of the app; read synchronously at each login. */
class AppSettingsStore {
    val playbackSettings = Value()

    class Value {
        fun getValueSync(): Snapshot = Snapshot(StalkerPlaybackSettings())
    }

    class Snapshot(val playbackSettings: StalkerPlaybackSettings)
}

/** The identity a MAG box derives from its MAC address: agent string, device ids, signature. */
object MacBuilder {
    const val USER_AGENT =
        "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"

    class AuthSignature(val devid: String, val devid2: String, val signature: String)

    fun getRealUserAgent(settings: StalkerPlaybackSettings): String =
        USER_AGENT.replace("MAG200", settings.device.deviceModel ?: "MAG200")

    /** A stable MAC in the MAG range for an account name. */
    fun getRealMac(username: String): String {
        val digest = sha256(username.lowercase(Locale.US))
        return "00:1A:79:" + digest.substring(0, 6).chunked(2).joinToString(":").uppercase(Locale.US)
    }

    /** Device ids from the model, and the signature of the portal's random value with them. */
    fun getAuthSignature(random: String, settings: StalkerPlaybackSettings): AuthSignature {
        val model = settings.device.deviceModel ?: "MAG250"
        val devid = sha256("devid:$model").uppercase(Locale.US)
        val devid2 = sha256("devid2:$model").uppercase(Locale.US)
        return AuthSignature(devid, devid2, sha256(random + devid + devid2).uppercase(Locale.US))
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** Subscription details of a portal account; no portal call reports them yet. */
class SubscriptionInfo

/** What a portal supports beyond the basic lists. */
class PortalCapabilities

/** State shared by the clients of one MAC address. */
interface PortalState

class DefaultPortalState : PortalState

/** Episodes of a portal series, built under the names StalkerClient passes. */
object StalkerEpisodeFactory {
    fun create(
        id: String,
        videoId: String,
        _seriesId: String,
        seasonNumber: Int,
        episodeNumber: Int,
        title: String,
        streamUrl: String,
        plot: String?,
        thumbnailUrl: String?
    ): Episode = Episode(id, videoId, _seriesId, seasonNumber, episodeNumber, title, streamUrl, plot, thumbnailUrl)
}

/** The items of a page, as the client reads them. */
val <T> PaginatedList<T>.items: List<T>? get() = getItems()

/** The reply's status text. */
val Response<*>.message: String get() = message()
