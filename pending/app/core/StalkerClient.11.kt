package app.core

import timber.log.Timber

class StalkerClient(
    val macAddress: String,
    private val lazyApi: Lazy<PortalApi>,
) : ProfileRepository {

    /**
     * Same request as fetchVodPage with type "series": 20 items per page, sorted by "added".
     */
    override suspend fun fetchSeriesPage(
        token: String,
        categoryId: String,
        page: Int,
        query: String,
    ): List<SeriesItemDto> {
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
        // A failed HTTP status is logged and returned as an empty list, which callers cannot tell
        // apart from a page with no items.
        if (!response.isSuccessful) {
            Timber.w("StalkerClient: Series page fetch failed for category=$categoryId page=$page http=${response.code()}")
            return emptyList()
        }
        // A missing body, page or item list also yields an empty list.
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
    override suspend fun fetchVodPage(
        token: String,
        categoryId: String,
        page: Int,
        query: String,
    ): List<VodItemDto> {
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
        if (!response.isSuccessful) {
            Timber.w("StalkerClient: VOD page fetch failed for category=$categoryId page=$page http=${response.code()}")
            return emptyList()
        }
        return response.body()?.page?.items.orEmpty()
    }

    /**
     * The API is built on the first call and reused afterwards.
     */
    fun api(): PortalApi = lazyApi.value

    /** Returns the state shared by all clients with the same [macAddress], creating it on first use. */
    fun portalState(): PortalState {
        val key = macAddress
        // LinkedHashMap is not thread-safe, so the lookup and insert share one lock; without it
        // two callers could each create a state for the same MAC.
        synchronized(states) {
            return states.getOrPut(key) { DefaultPortalState() }
        }
    }

    companion object {
        /**
         * Shared by every instance and keyed by MAC address, so clients with the same MAC see one
         * state.
         */
        val states = LinkedHashMap<String, PortalState>()
    }
}
