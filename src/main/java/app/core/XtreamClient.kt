/*
 * Talks to an Xtream-style server over HTTP with one set of credentials and turns its JSON replies
 * into the app's account, category, channel, movie, series and EPG models behind the
 * ProfileRepository2 interface. Every request goes through one lazily built API object whose base
 * URL is normalized once. Small replies are mapped through toResult into success or error values.
 * Category lists and bulk catalogue downloads are read token by token from the raw body with a
 * lenient JsonReader on the IO dispatcher, and bulk items reach a caller callback in batches as
 * they arrive. EPG lookups for many channels run as parallel coroutines capped by a semaphore, and
 * most fetch methods catch exceptions and return them as errors rather than throwing.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import app.core.ApiResult as AuthResult

class XtreamClient(
    private val okHttpClient: OkHttpClient,
    @JvmField val serverUrl: String,  // e.g., "http://server.example:8080"
    @JvmField val username: String,
    @JvmField val password: String,
    @JvmField val sourceId: String
) : ProfileRepository2 {

    companion object {
        /**
         * Normalizes a base URL by:
         * 1. Trimming whitespace (a blank URL becomes "/")
         * 2. Removing the query string and trailing slashes
         * 3. Removing a trailing player_api.php or xmltv.php (preserves subdirectories!)
         * 4. Ensuring ends with "/"
         *
         * Examples:
         * - "http://server.example:8080" → "http://server.example:8080/"
         * - "http://server.example:8080/" → "http://server.example:8080/" (unchanged)
         * - "http://server.example:8080/player_api.php" → "http://server.example:8080/"
         * - "http://server.example:8080/player_api.php?foo=bar" → "http://server.example:8080/"
         * - "http://server.example:8080/xtream/player_api.php" → "http://server.example:8080/xtream/"
         * - "http://server.example:8080/xtream/" → "http://server.example:8080/xtream/"
         */
        fun normalizeBaseUrl(url: String): String {
            val trimmed = url.trim()
            // Whitespace-only input yields "/" so callers still get a slash-terminated value, for
            // example "   " becomes "/".
            if (trimmed.isBlank()) {
                return "/"
            }

            // Remove ? parameters, then all trailing slashes
            var cleaned = trimmed.substringBefore("?").trimEnd('/')

            // Remove player_api.php and xmltv.php (case-insensitive, at the end of the path)
            // but PRESERVE subdirectories!
            val phpFileRegex = Regex("/player_api\\.php$", RegexOption.IGNORE_CASE)
            val xmltvFileRegex = Regex("/xmltv\\.php$", RegexOption.IGNORE_CASE)
            cleaned = cleaned.replace(phpFileRegex, "")
            cleaned = cleaned.replace(xmltvFileRegex, "")

            // Ensure exactly one trailing slash
            if (!cleaned.endsWith("/")) {
                cleaned = "$cleaned/"
            }

            return cleaned
        }

        /**
         * Reads a string value from JSON reader (handles STRING, NUMBER, BOOLEAN, NULL)
         */
        @JvmStatic
        fun JsonReader.readStringValue(): String? = when (peek()) {
            // Numbers come back as their literal text, so a field sent as 12 or as "12" reads as
            // "12" either way.
            JsonToken.STRING, JsonToken.NUMBER -> nextString()
            JsonToken.BOOLEAN -> nextBoolean().toString()
            // The null token is consumed so the reader moves past it; arrays and objects fall to
            // the next branch and are skipped whole, leaving the reader at the next value with a
            // null result.
            JsonToken.NULL -> { nextNull(); null }
            else -> { skipValue(); null }
        }

        /**
         * Maps a successful response body with [transform]. HTTP errors, a missing body
         * and transform errors are returned as failures.
         */
        private fun <T, R> Response<T>.toResult(transform: (T) -> R): AuthResult<R> {
            // Only a 2xx response reaches transform; a 2xx with no body, such as a 204, becomes an
            // error rather than a success holding null.
            return if (isSuccessful) {
                body()?.let {
                    try {
                        AuthResult.Success(transform(it))
                    } catch (e: Exception) {
                        // Transform exceptions are caught here, so a mapping failure returns as an
                        // error carrying its cause instead of reaching the caller's broader catch.
                        Logger.exception("XtreamClient: Transform failed: ${e.message}", throwable = e)
                        AuthResult.Error("Failed to transform response", e)
                    }
                } ?: Exception("Response body is null").let { AuthResult.Error(it.message, it) }
            } else {
                // Non-2xx replies never run transform; the message joins status and reason, for
                // example "HTTP 401: Unauthorized".
                val error = "HTTP ${code()}: ${message()}"
                Logger.error("XtreamClient", error)
                Exception(error).let { AuthResult.Error(it.message, it) }
            }
        }
    }

    // Gson instance used to parse JSON arrays item by item
    private val gson by lazy {
        // Built on first use and then shared by the category parser and the bulk downloads.
        Gson()
    }

    // Lazy API instance
    private val apiService by lazy {
        // Kotlin's default lazy is synchronized, so the API object is built once even if several
        // coroutines reach it together; the URL is normalized at that moment and cannot change
        // later because serverUrl is a val.
        ApiClientTest(okHttpClient, normalizeBaseUrl(serverUrl))
    }

    fun getApi(): ApiClientTest = apiService

    /** The server address, as the XMLTV download reads it. */
    val baseUrl: String get() = serverUrl

    /**
     * Returns the same lazily built instance as getApi.
     */
    fun api(): ApiClientTest = getApi()

    /** getAllEPG: the account's whole XMLTV guide, grouped by channel. */
    override suspend fun getActiveProfile(): Any? = ContinuationTask2(27, this).run()

    // The Xtream replies become app models through the mappers written for this client; they
    // read the server, the credentials and the source id from it.
    @Suppress("UNCHECKED_CAST")
    @JvmName("liveStreamsToDomain")
    private fun List<XtreamLiveStream>.toDomain(sourceId: String): List<Channel> =
        StreamMapper(this@XtreamClient, 5).invoke(this) as List<Channel>

    /**
     * The casts are unchecked, so they assert only the list type; element types are not verified
     * at this point.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("vodStreamsToDomain")
    private fun List<VodStream>.toDomain(sourceId: String): List<Movie> =
        StreamMapper(this@XtreamClient, 4).invoke(this) as List<Movie>

    @Suppress("UNCHECKED_CAST")
    @JvmName("seriesListToDomain")
    private fun List<XtreamSeries>.toDomain(sourceId: String): List<SeriesInfo2> =
        StreamMapper(this@XtreamClient, 0).invoke(this) as List<SeriesInfo2>

    /**
     * Single-item mapping runs the list mapper on a one-element list; first() throws
     * NoSuchElementException if the mapper returns an empty list, and the bulk downloads let that
     * propagate and abort.
     */
    private fun XtreamLiveStream.toDomain(sourceId: String): Channel = listOf(this).toDomain(sourceId).first()

    private fun VodStream.toDomain(sourceId: String): Movie = listOf(this).toDomain(sourceId).first()

    private fun XtreamSeries.toDomain(sourceId: String): SeriesInfo2 = listOf(this).toDomain(sourceId).first()

    private fun XtreamVodInfo.toDomain(vodId: String): Movie = StreamInfoMapper(this@XtreamClient, vodId, 1).invoke(this) as Movie

    private fun XtreamSeriesInfo.toDomain(seriesId: String): SeriesResult =
        StreamInfoMapper(this@XtreamClient, seriesId, 0).invoke(this) as SeriesResult

    /**
     * Forces the lazy API object to be built on the IO dispatcher rather than on whichever thread
     * first needs it; later calls reuse that instance.
     */
    suspend fun initialize() = withContext(Dispatchers.IO) {
        getApi()
        Unit
    }

    /**
     * Network failures from authenticate throw before toResult is reached, so the outer catch
     * turns them into errors, while HTTP failures come back through toResult.
     */
    override suspend fun refreshProfiles(): AuthResult<Any> = try {
        // Only the first four characters of the username are logged, so "subscriber1" appears as
        // "subs***"; the password does not appear in any log line here.
        Logger.debug(
            "XtreamClient: testConnection: baseUrl=${normalizeBaseUrl(serverUrl)}, user=${username.take(4)}***"
        )
        val response = getApi().authenticate(username, password)
        Logger.debug(
            "XtreamClient: testConnection: HTTP ${response.code()} ${response.message()}, url=${response.raw().request.url}"
        )

        response.toResult { xtreamResponse ->
            // Extract active_cons from the response and convert to an account
            val activeConnections = xtreamResponse.activeConnections.toIntOrNull() ?: 0
            // active_cons arrives as text; non-numeric or empty text counts as 0, so "3" gives 3
            // and "" gives 0.
            xtreamResponse.userInfo.toAccount(activeConnections = activeConnections)
        }
    } catch (e: Exception) {
        Logger.exception("XtreamClient: testConnection failed", throwable = e)
        AuthResult.Error(e.message, e)
    }

    /**
     * Sends the same authenticate request but discards the account details: success carries only
     * true, meaning the server answered with a 2xx reply and a body.
     */
    override suspend fun clearProfiles() = try {
        val response = getApi().authenticate(username, password)
        response.toResult { true }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "authenticate failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * Same request and mapping as refreshProfiles, without the debug logging of URL and status.
     */
    override suspend fun getProfileCount() = try {
        val response = getApi().authenticate(username, password)
        response.toResult { xtreamResponse ->
            val activeConnections = xtreamResponse.activeConnections.toIntOrNull() ?: 0
            xtreamResponse.userInfo.toAccount(activeConnections = activeConnections)
        }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getAccountInfo failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * Live, VOD and series categories share one pattern: the action string selects the list on the
     * server and the ContentType tags each mapped category; the explicit casts give both branches
     * of the try expression the same declared result type.
     */
    override suspend fun getProfileIds() = try {
        val categories: List<XtreamCategory> =
            fetchCategoriesFromStream("xtream_live_cat_") {
                getApi().getCategories(username, password, "get_live_categories")
            }
        val domainCategories = categories.map { it.toDomain(sourceId, ContentType.LIVE_TV) }
        AuthResult.Success(domainCategories) as AuthResult<List<Category>>
    } catch (e: Exception) {
        Logger.exception("XtreamClient: getLiveCategories failed", throwable = e)
        AuthResult.Error(e.message, e) as AuthResult<List<Category>>
    }

    override suspend fun getDefaultProfile() = try {
        val categories: List<XtreamCategory> =
            fetchCategoriesFromStream("xtream_vod_cat_") {
                getApi().getCategories(username, password, "get_vod_categories")
            }
        val domainCategories = categories.map { it.toDomain(sourceId, ContentType.MOVIES) }
        AuthResult.Success(domainCategories) as AuthResult<List<Category>>
    } catch (e: Exception) {
        Logger.exception("XtreamClient: getMovieCategories failed", throwable = e)
        AuthResult.Error(e.message, e) as AuthResult<List<Category>>
    }

    override suspend fun getProfiles() = try {
        val categories: List<XtreamCategory> =
            fetchCategoriesFromStream("xtream_series_cat_") {
                getApi().getCategories(username, password, "get_series_categories")
            }
        val domainCategories = categories.map { it.toDomain(sourceId, ContentType.SERIES) }
        AuthResult.Success(domainCategories) as AuthResult<List<Category>>
    } catch (e: Exception) {
        Logger.exception("XtreamClient: getSeriesCategories failed", throwable = e)
        AuthResult.Error(e.message, e) as AuthResult<List<Category>>
    }

    private suspend fun fetchCategoriesFromStream(
        keyPrefix: String,
        fetch: suspend () -> Response<ResponseBody>
    ): List<XtreamCategory> {
        // Uses withContext(IO) because JsonReader.peek() is a blocking I/O call
        return withContext(Dispatchers.IO) {
            // The fetch runs inside the IO context too, so both the request and the blocking parse
            // happen off the caller's dispatcher.
            val response = fetch()
            // Retrofit leaves body() null for non-2xx replies, so HTTP errors surface here as an
            // exception carrying code and message, which the callers' catch returns as an error.
            val body = response.body() ?: throw Exception("HTTP ${response.code()}: ${response.message()}")
            // The prefix plus sourceId only labels log lines; use closes the stream even when
            // parsing throws.
            BufferedInputStream(body.byteStream()).use { stream -> parseJsonArray(stream, keyPrefix + sourceId) }
        }
    }

    /**
     * Parses a JSON array of categories item by item; items that fail to parse are skipped.
     */
    private fun parseJsonArray(stream: BufferedInputStream, label: String): ArrayList<XtreamCategory> {
        // Lenient mode makes the reader accept some non-standard JSON, such as unquoted names or
        // single-quoted strings, instead of failing on them.
        val reader = JsonReader(BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192))
        reader.isLenient = true
        val list = ArrayList<XtreamCategory>()
        try {
            // The first token is logged before beginArray, so when the reply is an object or
            // another non-array value, the log shows what was received before beginArray throws.
            Logger.debug("XtreamClient: $label JSON first token: ${reader.peek()}")
            reader.beginArray()
            while (reader.hasNext()) {
                // Reading each item into a JsonElement first consumes exactly that item, so a
                // conversion failure on the next line loses only this entry and the loop resumes
                // at the following element; a syntax error while reading the element itself is not
                // caught here and aborts the whole list.
                val element = gson.fromJson<JsonElement>(reader, JsonElement::class.java)
                try {
                    list.add(gson.fromJson(element, XtreamCategory::class.java))
                } catch (e: Exception) {
                    Logger.exception("XtreamClient: $label failed to parse item #${list.size}: ${e.message}", throwable = e)
                }
            }
            reader.endArray()
        } catch (e: Exception) {
            // Failures outside per-item conversion are logged with the count parsed so far and
            // rethrown, so the caller gets an error rather than a partial list.
            Logger.exception("XtreamClient: $label JSON parse error after ${list.size} items: ${e.message}", throwable = e)
            throw e
        } finally {
            // Closing the JsonReader also closes the reader chain and stream beneath it.
            reader.close()
        }
        return list
    }

    override suspend fun updateProfileName(categoryId: String?) = try {
        val response = getApi().getLiveChannels(username, password, "get_live_streams", categoryId)
        // The whole reply is mapped in one toResult call, unlike the streamAll methods, which read
        // the same kind of list in batches.
        response.toResult { streams: List<XtreamLiveStream> -> streams.toDomain(sourceId) }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getLiveChannels failed", e)
        AuthResult.Error(e.message, e)
    }

    override suspend fun fetchProfile(categoryId: String?) = try {
        val response = getApi().getMovies(username, password, "get_vod_streams", categoryId)
        response.toResult { streams: List<XtreamVODStream> -> streams.toDomain(sourceId) }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getMovies failed", e)
        AuthResult.Error(e.message, e)
    }

    override suspend fun selectProfile(categoryId: String?) = try {
        val response = getApi().getSeries(username, password, "get_series", categoryId)
        response.toResult { series: List<XtreamSeries> -> series.toDomain(sourceId) }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getSeries failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * The requested id goes both to the request and to the mapper, which receives it alongside the
     * reply.
     */
    override suspend fun deleteProfile(vodId: String) = try {
        val response = getApi().getMovieInfo(username, password, "get_vod_info", vodId)
        // Parse movie details from the JSON response object
        response.toResult { info -> info.toDomain(vodId) }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getMovieInfo failed", e)
        AuthResult.Error(e.message, e)
    }

    override suspend fun renameProfile(seriesId: String) = try {
        val response = getApi().getSeriesInfo(username, password, "get_series_info", seriesId)
        // Parse series details from the JSON response object
        response.toResult { info -> info.toDomain(seriesId) }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getSeriesInfo failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * The limit is forwarded as the short-EPG size; getEPGForChannels sends the same request with
     * a fixed limit of 5.
     */
    override suspend fun setProfileAvatar(limit: Int, streamId: String) = try {
        val response = getApi().getShortEPG(username, password, "get_short_epg", streamId, limit)
        response.toResult { epg: XtreamIEPG -> epg.toDomain(streamId) }
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getEPG failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * Returns only the channels whose EPG succeeded: a failing channel is logged and left out of
     * the map, so the result is a Success even when all fail. For example, 10 ids with 2 failures
     * give 8 entries and log "8/10 channels"; a duplicated id is fetched twice and keeps one
     * entry.
     */
    suspend fun getEPGForChannels(
        channelIds: ArrayList<String>,
        concurrency: Int
    ): AuthResult<Map<String, List<com.cyritix.streaming.xtream.models.Programme>>> = try {
        val startTime = System.currentTimeMillis()
        Logger.debug("XtreamClient", "getEPGForChannels START - ${channelIds.size} channels")

        // A concurrent map is needed because the launched coroutines run on IO threads and write
        // results at the same time.
        val results = ConcurrentHashMap<String, List<com.cyritix.streaming.xtream.models.Programme>>()

        // withContext returns only after all launched children finish, so the counts below see the
        // completed map.
        withContext(Dispatchers.IO) {
            // Every channel gets its coroutine at once, but the semaphore lets at most concurrency
            // of them make a request at a time; a value below 1 makes the Semaphore constructor
            // throw, which the outer catch returns as an error.
            val semaphore = Semaphore(concurrency)
            channelIds.forEach { channelId ->
                launch {
                    semaphore.withPermit {
                        // Each child catches its own exceptions, because an uncaught one would
                        // cancel its sibling coroutines and fail the whole call.
                        try {
                            Logger.debug("XtreamClient", "Fetching EPG for channel $channelId")

                            val response = getApi().getShortEPG(username, password, "get_short_epg", channelId, 5)
                            when (val authResult = response.toResult { epg: XtreamIEPG -> epg.toDomain(channelId) }) {
                                is AuthResult.Success -> {
                                    val epgResponse = authResult.data

                                    // Successfully parsed EPG
                                    results[channelId] = epgResponse.listing
                                    Logger.debug("XtreamClient", "EPG success for $channelId - ${epgResponse.listing.size} programs")
                                }
                                is AuthResult.Error -> {
                                    // HTTP error or parse error
                                    Logger.error("XtreamClient", "EPG failed for $channelId", authResult.cause)
                                }
                            }
                        } catch (e: com.google.gson.stream.MalformedJsonException) {
                            // Malformed JSON - server returned invalid JSON (HTML error pages, etc)
                            Logger.error("XtreamClient", "EPG malformed JSON for $channelId", e)
                        } catch (e: com.google.gson.JsonSyntaxException) {
                            // JSON syntax error
                            Logger.error("XtreamClient", "EPG syntax error for $channelId", e)
                        } catch (e: java.net.UnknownHostException) {
                            // DNS resolution failure
                            Logger.error("XtreamClient", "EPG DNS failure for $channelId", e)
                        } catch (e: java.net.ConnectException) {
                            // Connection refused
                            Logger.error("XtreamClient", "EPG connection refused for $channelId", e)
                        } catch (e: Exception) {
                            // Any other error - skip this channel
                            Logger.error("XtreamClient", "EPG unknown error for $channelId", e)
                        }
                    }
                }
            }
        }

        val elapsed = System.currentTimeMillis() - startTime
        val successCount = results.size
        // The program total covers only the channels that succeeded.
        val totalPrograms = results.values.sumOf { it.size }

        Logger.debug("XtreamClient", "getEPGForChannels completed in ${elapsed}ms - $successCount/${channelIds.size} channels, $totalPrograms programs")
        AuthResult.Success(results) as AuthResult<Map<String, List<com.cyritix.streaming.xtream.models.Programme>>>
    } catch (e: Exception) {
        Logger.error("XtreamClient", "getEPGForChannels failed", e)
        AuthResult.Error(e.message, e) as AuthResult<Map<String, List<com.cyritix.streaming.xtream.models.Programme>>>
    }

    /**
     * Stream all live TV channels via bulk download.
     */
    suspend fun streamAllLiveChannels(batchSize: Int, onBatch: TimedBatchConverter): AuthResult<Int> = try {
        val startTime = System.currentTimeMillis()
        Logger.debug("XtreamClient", "streamAllLiveChannels: starting bulk download (batchSize=$batchSize)")

        // Each item is read straight from the shared reader, one array element per call, and
        // mapped at once. A malformed item throws and aborts the whole download, unlike the
        // category parser, which skips bad entries; batches already handed to onBatch stay
        // delivered even though the result is an error.
        val itemCount = executeBulkDownload(
            keyPrefix = "xtream_live_",
            fetchResponse = { getApi().streamAllLiveChannels(username, password, "get_streams") },
            batchSize = batchSize,
            parseItem = { reader -> gson.fromJson<XtreamLiveStream>(reader, XtreamLiveStream::class.java).toDomain(sourceId) },
            onBatch = onBatch
        )

        val totalMs = System.currentTimeMillis() - startTime
        Logger.debug("XtreamClient", "streamAllLiveChannels: $itemCount channels in ${totalMs}ms")
        AuthResult.Success(itemCount)
    } catch (e: Exception) {
        Logger.error("XtreamClient", "streamAllLiveChannels bulk download failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * Stream all movies via bulk download.
     */
    suspend fun streamAllMovies(batchSize: Int, onBatch: TimedBatchConverter): AuthResult<Int> = try {
        val startTime = System.currentTimeMillis()
        Logger.debug("XtreamClient", "streamAllMovies: starting bulk download (batchSize=$batchSize)")

        // Same bulk path as the live channels; only the key prefix, the request action and the
        // item type differ.
        val itemCount = executeBulkDownload(
            keyPrefix = "xtream_vod_",
            fetchResponse = { getApi().streamAllMovies(username, password, "get_vod_streams") },
            batchSize = batchSize,
            parseItem = { reader -> gson.fromJson<XtreamVODStream>(reader, XtreamVODStream::class.java).toDomain(sourceId) },
            onBatch = onBatch
        )

        val totalMs = System.currentTimeMillis() - startTime
        Logger.debug("XtreamClient", "streamAllMovies: $itemCount movies in ${totalMs}ms")
        AuthResult.Success(itemCount)
    } catch (e: Exception) {
        Logger.error("XtreamClient", "streamAllMovies bulk download failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * Stream all series via bulk download.
     */
    suspend fun streamAllSeries(batchSize: Int, onBatch: TimedBatchConverter): AuthResult<Int> = try {
        val startTime = System.currentTimeMillis()
        Logger.debug("XtreamClient", "streamAllSeries: starting bulk download (batchSize=$batchSize)")

        val itemCount = executeBulkDownload(
            keyPrefix = "xtream_series_",
            fetchResponse = { getApi().streamAllSeries(username, password, "get_series") },
            batchSize = batchSize,
            parseItem = { reader -> gson.fromJson<XtreamSeries>(reader, XtreamSeries::class.java).toDomain(sourceId) },
            onBatch = onBatch
        )

        val totalMs = System.currentTimeMillis() - startTime
        Logger.debug("XtreamClient", "streamAllSeries: $itemCount series in ${totalMs}ms")
        AuthResult.Success(itemCount)
    } catch (e: Exception) {
        Logger.error("XtreamClient", "streamAllSeries bulk download failed", e)
        AuthResult.Error(e.message, e)
    }

    /**
     * Generic bulk streaming implementation: parses the JSON array as it downloads.
     *
     * @param keyPrefix Prefix identifying the download
     * @param fetchResponse Lambda that invokes the bulk API endpoint
     * @param batchSize Number of items to batch before calling callback
     * @param parseItem Reads one item from the JSON reader
     * @param onBatch Callback invoked every batchSize items with (startIndex, items)
     * @return Number of items parsed
     */
    private suspend fun executeBulkDownload(
        keyPrefix: String,
        fetchResponse: suspend () -> Response<ResponseBody>,
        batchSize: Int,
        parseItem: (JsonReader) -> Any?,
        onBatch: TimedBatchConverter
    ): Int = withContext(Dispatchers.IO) {
        // Both the request and the parse run on the IO dispatcher, so onBatch is invoked there as
        // well.
        val response = fetchResponse()
        // A missing body, which Retrofit gives for non-2xx replies, becomes an exception naming
        // the key prefix along with code and message.
        val body = response.body()
            ?: throw Exception("$keyPrefix HTTP ${response.code()}: ${response.message()}")

        var itemCount = 0
        val batch = ArrayList<Any>()
        JsonReader(BufferedReader(InputStreamReader(BufferedInputStream(body.byteStream()), Charsets.UTF_8), 8192)).use { reader ->
            reader.isLenient = true
            reader.beginArray()
            while (reader.hasNext()) {
                // A null from parseItem is dropped and is not counted.
                parseItem(reader)?.let { batch.add(it) }
                if (batch.size >= batchSize) {
                    // toList copies the batch, so the callback keeps its own list after clear; the
                    // first argument is the index of the batch's first item. For example,
                    // batchSize 500 and 1,200 items give (0, 500 items), (500, 500 items) and then
                    // (1000, 200 items), returning 1200.
                    onBatch(itemCount, batch.toList())
                    itemCount += batch.size
                    batch.clear()
                }
            }
            reader.endArray()
        }
        // The remainder smaller than batchSize is delivered after the array closes; an empty array
        // makes no call and returns 0.
        if (batch.isNotEmpty()) {
            onBatch(itemCount, batch.toList())
            itemCount += batch.size
        }
        itemCount
    }

}
