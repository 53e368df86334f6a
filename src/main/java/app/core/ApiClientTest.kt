package app.core

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The Xtream Codes player API: every call is a GET on player_api.php with the account's
 * credentials; action picks the list. The bulk and category calls hand back the raw body so that
 * XtreamClient can parse it item by item.
 */
interface ApiClientTest {
    @GET("player_api.php")
    suspend fun authenticate(
        @Query("username") username: String,
        @Query("password") password: String
    ): Response<AuthResponse>

    @Streaming
    @GET("player_api.php")
    suspend fun getCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String
    ): Response<ResponseBody>

    @GET("player_api.php")
    suspend fun getLiveChannels(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): Response<List<XtreamLiveStream>>

    @GET("player_api.php")
    suspend fun getMovies(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): Response<List<VodStream>>

    @GET("player_api.php")
    suspend fun getSeries(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): Response<List<XtreamSeries>>

    @GET("player_api.php")
    suspend fun getMovieInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("vod_id") vodId: String
    ): Response<XtreamVodInfo>

    @GET("player_api.php")
    suspend fun getSeriesInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("series_id") seriesId: String
    ): Response<XtreamSeriesInfo>

    @GET("player_api.php")
    suspend fun getShortEPG(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("stream_id") streamId: String,
        @Query("limit") limit: Int
    ): Response<XtreamIEPG>

    @Streaming
    @GET("player_api.php")
    suspend fun streamAllLiveChannels(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String
    ): Response<ResponseBody>

    @Streaming
    @GET("player_api.php")
    suspend fun streamAllMovies(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String
    ): Response<ResponseBody>

    @Streaming
    @GET("player_api.php")
    suspend fun streamAllSeries(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String
    ): Response<ResponseBody>

    /** The full XMLTV guide of the account. */
    @Streaming
    @GET("xmltv.php")
    suspend fun download(
        @Query("username") username: String,
        @Query("password") password: String
    ): Response<ResponseBody>
}

/** Builds the API on [baseUrl], which must end in "/" (XtreamClient.normalizeBaseUrl does that). */
fun ApiClientTest(client: OkHttpClient, baseUrl: String): ApiClientTest =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiClientTest::class.java)
