package app.core

import java.net.URI
import kotlinx.coroutines.sync.withLock

// Profile, live genre and series lookups of the Stalker portal client, with the shared
// cache and the fields they use. Other parts declare the rest.
// Used here, declared in other parts:
// fun isAllChannels(s: String?): Boolean
// fun bearerHeader(s: String): String
// suspend fun authenticate2(): String
// fun api(): PortalApi
// fun getCache(): Mutex
// suspend fun fetchSeriesPage(s: String, w: String, page: Int, extra: String?): List<StalkerVodItem>
class StalkerClient(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val macAddress: String,
    private val playlistId: String,
) : PortalRepository {

    override suspend fun testConnection(): Result<PortalConfig> {
        return try {
            val token = authenticate2()
            val m = api().getStbProfile(bearerHeader(token))
            if (m.meta.isSuccess && m.body?.data != null) {
                val protocol = when (baseUrl.startsWith("https")) {
                    true -> "https"
                    else -> "http"
                }
                val port = try { 
                    val uri = URI(baseUrl)
                    if (uri.port > 0) uri.port.toString() else "80"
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
            // Reached when the profile call fails or returns no data.
            failure(Exception("Failed to get profile: ${m.meta.statusCode}"))
        } catch (e: Exception) {
            Logger.error("StalkerClient: testConnection failed", e)
            failure(e)
        }
    }

    override suspend fun getLiveCategories(): Result<List<LiveCategory>> {
        return try {
            val token = authenticate2()
            Logger.info("StalkerClient: Fetching Live TV genres...")
            val response = api().getCategories(bearerHeader(token), "itv", "get_genres", "1-xml")
            if (!response.meta.isSuccess) {
                val errorMessage = "StalkerClient: Live genres failed: HTTP ${response.meta.statusCode}"
                Logger.warn(errorMessage)
                return failure(Exception(errorMessage))
            }
            // Drops the all-channels genre, checked by title, or by alias when the title is null.
            val genres = response.body?.data?.filter { !isAllChannels(it.title ?: it.alias) }
            Logger.info("StalkerClient: Live genres count: ${genres?.size ?: 0}")
            if (!genres.isNullOrEmpty()) {
                Logger.info("StalkerClient: First genre: id='${genres.first().id}', title='${genres.first().title}'")
            }
            val result = genres?.map { genre ->
                // Populate the cache
                genre.id?.let { id -> genre.title?.let { title -> categoryNames[id] = title } }
                // A genre without an id still maps, with an empty category id in its media id.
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

    private val categoryNames = mutableMapOf<String, String>() // id -> title

    override suspend fun getSeries(categoryId: String): Result<List<Series>> {
        return try {
            val token = authenticate2()
            
            // Fetch only the first page
            val page1Items = fetchSeriesPage(token, categoryId, page = 1, extra = null)

            Logger.info("StalkerClient: Loaded series page 1 for categoryId=$categoryId with ${page1Items.size} items")

            // Cache only the first page
            getCache().withLock {
                // The companion map is shared by every client, so writes also take the monitor on
                // top of the mutex from getCache(). Entries are keyed by MAC only, so a later
                // client with the same MAC replaces the page stored by another.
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
                // Category names resolve only for ids cached by an earlier getLiveCategories call
                // on this instance; otherwise catName is null.
                item.toSeries(playlistId, baseUrl, catName)
            }

            success(seriesList)
        } catch (e: Exception) {
            Logger.error("StalkerClient: getSeries failed", e)
            failure(e)
        }
    }

    companion object {
        // First series page per MAC address, shared by all clients
        val seriesCache = LinkedHashMap<String, List<StalkerVodItem>>()
    }
}
