/*
 * Downloads an M3U playlist over HTTP, keeps its text, and serves live channels, movies and their
 * categories parsed from it, plus an optional XMLTV guide, through the ProfileRepository2 methods.
 * resolveServer returns the stored playlist text or calls fetchPlaylist to download it, and the
 * channel and movie lists are parsed from that text on first use and then reused. One Mutex guards
 * every cached field. Category ids are turned into source-prefixed keys by toSafeKey, both for
 * filtering and in the returned copies. Each public method catches exceptions and reports them as
 * Failure2 instead of throwing.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import app.core.ApiResult.Success
import app.core.ApiResult.Error as Failure2
import app.core.Category2 as ArrangementSpec

/**
 * M3U playlist client providing Live TV, Movies and EPG.
 * Series are not supported.
 *
 * @param okHttpClient HTTP client for requests
 * @param playlistUrl M3U playlist URL
 * @param sourceId Unique source identifier
 * @param m3uParser Parser instance
 * @param epgUrl Optional EPG URL
 */
class M3uClient(
    private val okHttpClient: OkHttpClient,
    private val playlistUrl: String,
    private val sourceId: String,
    private val m3uParser: M3uParser,
    private val epgUrl: String?
) : ProfileRepository2 {

    companion object {
        private const val TAG = "M3UClient"
    }

    // Cached data (initialized on first load)
    private var cachedChannels: ArrayList<Channel>? = null
    /**
     * Parsed once from the playlist text; a later fetchPlaylist replaces cachedServer but does not
     * reset this list or cachedChannels.
     */
    private var cachedMovies: ArrayList<Movie>? = null
    private var liveCategories: List<ArrangementSpec>? = null
    /**
     * Raw playlist text, despite the name; set only by fetchPlaylist.
     */
    private var cachedServer: String? = null
    /**
     * Guide programmes keyed by guide channel id; stays null after a failed fetch, so the next
     * call tries again.
     */
    private var epgByChannel: Map<String, List<EpgProgram>>? = null

    /**
     * Not reentrant: none of the code run inside its locked blocks takes it again.
     */
    private val mutex = Mutex()

    /**
     * Returns live channels whose safe category key equals profileId, so profileId must already be
     * in toSafeKey form; when profileId is non-null, channels with no category are dropped.
     */
    override suspend fun updateProfileName(profileId: String?): ApiResult<*> {
        return try {
            val server = resolveServer()

            val channels = mutex.withLock {
                // Parsing runs while the lock is held, so concurrent first callers wait for a
                // single parse instead of each parsing.
                cachedChannels ?: m3uParser.parseChannels(server, sourceId).also {
                    cachedChannels = it
                }
            }

            val filtered = if (profileId != null) {
                channels.filter { it.categoryId?.toSafeKey() == profileId }
            } else {
                channels
            }

            // Returned copies carry the safe key, e.g. "News & Sports" with sourceId "s1" becomes
            // "m3u_s1_news_sports", matching the filter above.
            val normalizedChannels = filtered.map { channel ->
                val catId = channel.categoryId
                if (catId != null) {
                    channel.copy(categoryId = catId.toSafeKey())
                } else channel
            }

            Logger2.y(TAG, "getLiveChannels(categoryId=$profileId): ${normalizedChannels.size} channels")
            Success(normalizedChannels)
        } catch (e: Exception) {
            Logger2.A(TAG, "getLiveChannels failed", e)
            Failure2(e.message, e)
        }
    }

    override suspend fun getActiveProfile(): ApiResult<*> {
        // Load EPG if configured
        return try {
            // A null or blank guide URL gives an empty map and leaves the cache untouched.
            if (epgUrl == null || epgUrl.isBlank()) {
                Logger2.y(TAG, "No EPG URL configured for M3U source")
                return Success(emptyMap<String, List<EpgProgram>>())
            }

            // The guide download runs under the lock, so concurrent callers wait for one fetch.
            val epgMap = mutex.withLock {
                epgByChannel ?: fetchEpg().also { epgByChannel = it }
            }

            Logger2.y(TAG, "getAllEPG: ${epgMap.size} channels with EPG data")
            Success(epgMap)
        } catch (e: Exception) {
            Logger2.A(TAG, "getAllEPG failed", e)
            Failure2(e.message, e)
        }
    }

    override suspend fun getProfileCount(): ApiResult<*> {
        // Account info not available for M3U
        Logger2.F(TAG, "Account info not available in M3U format")
        // M3U has no account data, so fixed values are returned.
        return Success(ProfileCount(null, "active", null, false, 1, 0, null))
    }

    /**
     * profileId is the channel id to look up, and channelId limits the count: 5 gives at most the
     * first five programmes, while 0 or less gives all.
     */
    override suspend fun setProfileAvatar(channelId: Int, profileId: String): ApiResult<*> {
        return try {
            if (epgUrl == null || epgUrl.isBlank()) {
                Logger2.y(TAG, "No EPG URL configured for M3U source")
                return Success(emptyList<EpgProgram>())
            }

            val epgMap = mutex.withLock {
                epgByChannel ?: fetchEpg().also { epgByChannel = it }
            }

            // Use the channel's EPG id if known, otherwise the given id
            val channel = mutex.withLock {
                cachedChannels
            }?.find { it.id == profileId }

            val epgChannelId = channel?.epgChannelId ?: profileId

            // A channel id absent from the guide yields an empty list, not an error.
            val programs = epgMap[epgChannelId]?.let {
                if (channelId > 0) it.take(channelId) else it
            } ?: emptyList()

            Logger2.y(TAG, "EPG for channel $profileId (epgId=$epgChannelId): ${programs.size} programs")
            Success(programs)
        } catch (e: Exception) {
            Logger2.A(TAG, "getEPG failed", e)
            Failure2(e.message, e)
        }
    }

    override suspend fun getProfiles(): ApiResult<*> {
        Logger2.F(TAG, "Series not supported in M3U format")
        return Success(emptyList<Series>())
    }

    override suspend fun selectProfile(categoryId: String?): ApiResult<*> {
        Logger2.F(TAG, "Series not supported in M3U format")
        return Success(emptyList<Series>())
    }

    override suspend fun fetchProfile(categoryId: String?): ApiResult<*> {
        return try {
            val server = resolveServer()

            val movies = mutex.withLock {
                cachedMovies ?: m3uParser.parseMovies(server, sourceId).also {
                    cachedMovies = it
                }
            }

            val filtered = if (categoryId != null) {
                movies.filter { it.categoryId?.toSafeKey() == categoryId }
            } else {
                movies
            }

            val normalized = filtered.map { movie ->
                val catId = movie.categoryId
                if (catId != null) {
                    movie.copy(categoryId = catId.toSafeKey())
                } else movie
            }
            Success(normalized)
        } catch (e: Exception) {
            Logger2.A(TAG, "getMovies failed", e)
            Failure2(e.message, e)
        }
    }

    /**
     * Finds a movie by id through fetchProfile(null), which loads and parses movies on first use;
     * if no id matches, a Failure2 is returned.
     */
    override suspend fun deleteProfile(channelId: String): ApiResult<*> {
        return try {
            val movies = fetchProfile(null)
            if (movies is Success<*>) {
                // Each element is cast to Movie, so the list from fetchProfile must hold only
                // movies.
                val movie = (movies.value as Iterable<*>).find { (it as Movie).id == channelId } as Movie?
                movie?.let {
                    Success(it)
                } ?: Exception("Movie not found: $channelId").let { Failure2(it.message, it) }
            } else {
                val error = Exception("Failed to fetch movies")
                Failure2(error.message, error)
            }
        } catch (e: Exception) {
            Logger2.A(TAG, "getMovieInfo failed", e)
            Failure2(e.message, e)
        }
    }

    override suspend fun renameProfile(seriesId: String): ApiResult<*> {
        Logger2.F(TAG, "Series not supported in M3U format")
        val error = Exception("Series not supported in M3U format")
        return Failure2(error.message, error)
    }

    /**
     * Downloading the playlist is the only check; success also refreshes the stored text, but the
     * parsed lists stay as they were.
     */
    override suspend fun clearProfiles(): ApiResult<*> {
        return try {
            fetchPlaylist()
            Success("authenticated")
        } catch (e: Exception) {
            Logger2.A(TAG, "authenticate failed", e)
            Failure2(e.message, e)
        }
    }

    /**
     * Reachability is tested by a full download; the returned config uses fixed protocol and port
     * values and the current time.
     */
    override suspend fun refreshProfiles(): ApiResult<*> {
        // Test if playlist URL is reachable
        return try {
            fetchPlaylist()
            Success(
                PortalConfig("http", "80", null, null, System.currentTimeMillis(), null, playlistUrl)
            )
        } catch (e: Exception) {
            Logger2.A(TAG, "testConnection failed", e)
            Failure2(e.message, e)
        }
    }

    /**
     * Builds one live category for each distinct raw group-title; distinct works on raw names, so
     * "News" and "news" give two entries with the same safe key "m3u_s1_news".
     */
    override suspend fun getProfileIds(): ApiResult<*> {
        return try {
            val server = resolveServer()

            val channels = mutex.withLock {
                cachedChannels ?: m3uParser.parseChannels(server, sourceId).also {
                    cachedChannels = it
                }
            }

            val rawCategories = channels.mapNotNull { it.categoryId }
                .distinct()
            val categories = rawCategories.map { rawCat ->
                val safeCat = rawCat.toSafeKey()
                // The id joins sourceId and the safe key, e.g. "s1_LIVE_TV_m3u_s1_news"; the raw
                // group name goes into profileCount.
                ArrangementSpec(
                    categoryId = "${sourceId}_LIVE_TV_$safeCat",
                    categoryName = safeCat,
                    profileCount = rawCat,
                    contentType = ContentType3.LIVE_TV,
                    sourceId = sourceId,
                    syncedAt = null
                )
            }

            // Channels without group-title still sync, just without a category filter
            if (categories.isEmpty() && channels.isNotEmpty()) {
                Logger2.y(TAG, "No group-title categories found, ${channels.size} channels will sync without category filter")
            }

            mutex.withLock {
                liveCategories = categories
            }

            Logger2.y(TAG, "getLiveCategories: ${categories.size} categories")
            Success(categories)
        } catch (e: Exception) {
            Logger2.A(TAG, "getLiveCategories failed", e)
            Failure2(e.message, e)
        }
    }

    /**
     * Same as the live categories, but built from movie group-titles and using the MOVIES marker
     * in the id.
     */
    override suspend fun getDefaultProfile(): ApiResult<*> {
        // M3U doesn't have separate movie categories - use group-title
        return try {
            val server = resolveServer()
            val movies = mutex.withLock {
                cachedMovies ?: m3uParser.parseMovies(server, sourceId).also {
                    cachedMovies = it
                }
            }

            val rawCategories = movies.mapNotNull { it.categoryId }
                .distinct()
            val categories = rawCategories.map { rawCat ->
                val safeCat = rawCat.toSafeKey()
                ArrangementSpec(
                    categoryId = "${sourceId}_MOVIES_$safeCat",
                    categoryName = safeCat,
                    profileCount = rawCat,
                    contentType = ContentType3.MOVIES,
                    sourceId = sourceId,
                    syncedAt = null
                )
            }

            Success(categories)
        } catch (e: Exception) {
            Logger2.A(TAG, "getMovieCategories failed", e)
            Failure2(e.message, e)
        }
    }

    // ========== Helpers ==========

    private suspend fun fetchEpg(): Map<String, List<EpgProgram>> {
        // Callers already return early on a blank URL; this covers only null.
        if (epgUrl == null) return emptyMap()

        val request = Request.Builder()
            .url(epgUrl)
            .build()

        // The blocking OkHttp call runs on the IO dispatcher; a non-2xx status throws, and callers
        // turn that into Failure2.
        return withContext(Dispatchers.IO) {
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw Exception("HTTP ${response.code}: ${response.message}")
                }
                val body = response.body ?: throw Exception("Empty EPG response body")
                // The XMLTV guide, one list of programmes per guide channel id (tvg-id).
                val byChannel = java.util.concurrent.ConcurrentHashMap<Any, Any>()
                // byChannel is filled while XmltvParser reads the response stream, and the stream
                // is closed with the response when use ends.
                XmltvParser.parse(body.byteStream(), ProgrammeGrouper(byChannel, 3))
                // The unchecked cast holds only if every entry written during parsing has a String
                // key and a List<EpgProgram> value.
                @Suppress("UNCHECKED_CAST")
                (byChannel as Map<String, List<EpgProgram>>)
            }
        }
    }

    /**
     * Normalize category names to a safe key format.
     * Converts to lowercase, replaces non-alphanumeric with underscores, trims leading/trailing underscores
     * and prefixes the result with "m3u_" and the source id.
     */
    private fun String.toSafeKey(): String {
        // Example with sourceId "s1": "Kids/Family TV" gives "kids/family tv", then
        // "kids_family_tv", then "m3u_s1_kids_family_tv"; a name made only of symbols gives
        // "m3u_s1_".
        return this.lowercase()
            .replace(Regex("[^a-z0-9]+"), "_")
            .trim('_')
            .let { "m3u_${sourceId}_$it" }
    }

    private suspend fun resolveServer(): String {
        // Only the read is locked; two concurrent first callers can both download, and whichever
        // finishes last sets the stored text.
        val cached = mutex.withLock {
            cachedServer
        }
        if (cached != null) return cached
        return fetchPlaylist()
    }

    // Downloads the playlist and caches its content
    private suspend fun fetchPlaylist(): String = withContext(Dispatchers.IO) {
        // Every call downloads again; nothing here checks the cache.
        val request = Request.Builder()
            .url(playlistUrl)
            .build()
        val content = okHttpClient.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            // A missing body becomes an empty string, so the parser receives "" instead of a null.
            response.body?.string().orEmpty()
        }
        // Only the text is stored; channel and movie lists parsed earlier are not cleared.
        mutex.withLock { cachedServer = content }
        content
    }
}
