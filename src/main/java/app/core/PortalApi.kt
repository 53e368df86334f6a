/*
 * Declares a Retrofit interface in which every method sends a GET to portal.php relative to the
 * client's base URL. The type and action query values picked by the caller choose the operation,
 * so several methods with identical parameters differ only in name and decoded payload type. Every
 * method except getProfile carries an Authorization header, and getEpg, handshake and
 * authenticate2 fill some query values by default when Kotlin callers omit them.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PortalApi {
    /**
     * The only method without an Authorization header: the token goes in the query string, and the
     * result decodes into the same type as handshake.
     */
    @GET("portal.php")
    suspend fun getProfile(
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("token") token: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<StalkerHandshakeResult>>

    /**
     * Same parameters and decoded type as getUserInfo, so only the type and action strings passed
     * make the two requests differ.
     */
    @GET("portal.php")
    suspend fun getAccountStatus(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<StalkerAccountInfo>>

    @GET("portal.php")
    suspend fun getUserInfo(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<StalkerAccountInfo>>

    /**
     * Shares its request shape and list result type with getCategories and getChannelList.
     */
    @GET("portal.php")
    suspend fun getGenreList(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<List<StalkerGenre>>>

    @GET("portal.php")
    suspend fun getCategories(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<List<StalkerGenre>>>

    /**
     * Retrofit leaves page_items out of the query when pageItems is null, so the request then sets
     * no page size; p, genre and search are always sent.
     */
    @GET("portal.php")
    suspend fun getGenreChannels(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("genre") genreId: String,
        @Query("search") search: String,
        @Query("p") page: Int,
        @Query("page_items") pageItems: Int?,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<PaginatedList<StalkerChannel>>>

    /**
     * Decodes into the same list type as getGenreList, not a paginated channel list.
     */
    @GET("portal.php")
    suspend fun getChannelList(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<List<StalkerGenre>>>

    /**
     * The getGenreChannels shape without genre and search; a null pageItems again drops
     * page_items.
     */
    @GET("portal.php")
    suspend fun getChannelsPaged(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("p") page: Int,
        @Query("page_items") pageItems: Int?,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<PaginatedList<StalkerChannel>>>

    /**
     * With encoded = true Retrofit inserts cmd without percent-encoding it, so the caller must
     * pass a URL-safe value; series is sent even when empty, as "series=".
     */
    @GET("portal.php")
    suspend fun createLink(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("cmd", encoded = true) cmd: String,
        @Query("series") series: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<StalkerCreateLinkResult>>

    /**
     * There is no page_items parameter here, so only the page number p is set by the client.
     */
    @GET("portal.php")
    suspend fun getMovieInfo(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("movie_id") movieId: String,
        @Query("p") page: Int,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<PaginatedList<MovieDetail>>>

    /**
     * Adds season_id to the getMovieInfo shape and decodes episodes instead of movie details.
     */
    @GET("portal.php")
    suspend fun getSeasonEpisodes(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("movie_id") movieId: String,
        @Query("season_id") seasonId: String,
        @Query("p") page: Int,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<PaginatedList<StalkerEpisode>>>

    /**
     * Category, search and sortby are non-null and so always present in the query; only page_items
     * can be dropped, by passing null.
     */
    @GET("portal.php")
    suspend fun getVodItems(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("category") categoryId: String,
        @Query("search") search: String,
        @Query("sortby") sortBy: String,
        @Query("p") page: Int,
        @Query("page_items") pageItems: Int?,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<PaginatedList<StalkerVodItem>>>

    /**
     * Same parameters and result type as getVodItems; which listing comes back rests on the action
     * and search values passed.
     */
    @GET("portal.php")
    suspend fun getVodSearchResults(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("category") categoryId: String,
        @Query("search") search: String,
        @Query("sortby") sortBy: String,
        @Query("p") page: Int,
        @Query("page_items") pageItems: Int?,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<PaginatedList<StalkerVodItem>>>

    /**
     * The createLink request shape again, with cmd also sent unencoded.
     */
    @GET("portal.php")
    suspend fun createLinkWithSeries(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("cmd", encoded = true) cmd: String,
        @Query("series") series: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<StalkerCreateLinkResult>>

    /**
     * Extends the createLink shape with forced_storage and disable_ad, the Int being written into
     * the query as its decimal text.
     */
    @GET("portal.php")
    suspend fun createForcedLink(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("cmd", encoded = true) cmd: String,
        @Query("series") series: String,
        @Query("forced_storage") forcedStorage: String,
        @Query("disable_ad") disableAd: Int,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<StalkerCreateLinkResult>>

    /**
     * A third method with the createLink shape; the action string passed is what sets it apart.
     */
    @GET("portal.php")
    suspend fun createPlaybackLink(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("cmd", encoded = true) cmd: String,
        @Query("series") series: String,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<StalkerCreateLinkResult>>

    /**
     * Count behaves like page_items, so null removes it from the query, while ch_id is always
     * present.
     */
    @GET("portal.php")
    suspend fun getEpgEntries(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("ch_id") channelId: String,
        @Query("count") count: Int?,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<List<EpgEntry>>>

    /**
     * Period is a required Int here, and the payload decodes as EpgPayload rather than a list.
     */
    @GET("portal.php")
    suspend fun getTopItems(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("period") period: Int,
        @Query("JsHttpRequest") jsHttpRequest: String
    ): ApiResponse4<ApiEnvelope<EpgPayload>>

    /** get_epg_info of one channel, found by its external (XMLTV) id or its id. */
    @GET("portal.php")
    suspend fun getEpg(
        @Header("Authorization") authHeader: String,
        @Query("type") type: String = "itv",
        @Query("action") action: String,
        @Query("external_id") externalId: String,
        @Query("period") period: Int,
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml"
    ): ApiResponse4<ApiEnvelope<StalkerEpgData>>

    /** The first step of a login: the portal hands out a token (and a random value). */
    @GET("portal.php")
    suspend fun handshake(
        @Query("type") type: String,
        @Query("prehash") prehash: String,
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("X-Get-Parameters") getParameters: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Query("action") action: String = "handshake",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml"
    ): ApiResponse4<ApiEnvelope<StalkerHandshakeResult>>

    /** do_auth: the second step, with the device ids and the signature. */
    @GET("portal.php")
    suspend fun authenticate2(
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("login") login: String,
        @Query("password") password: String,
        @Query("sn") sn: String,
        @Query("stb_type") stbType: String,
        @Query("sg_version") sgVersion: String,
        @Query("device_id") deviceId1: String,
        @Query("device_id2") deviceId2: String,
        @Query("metrics") metrics: String,
        @Query("hw_version") hwVersion: String,
        @Query("signature") signature: String,
        @Header("Authorization") authorization: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml"
    ): ApiResponse4<ApiEnvelope<Any?>>
}
