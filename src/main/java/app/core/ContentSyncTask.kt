package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * One category's sync, started as an async task by SyncContentPerCategory: kind 0 the live
 * channels, 1 the movies, 2 the series of the category, through the gateway's sync members. Its
 * value is the count stored; any result other than FetchSuccess counts 0, as in the sync of a
 * source without categories.
 */
class ContentSyncTask(
    private val gateway: ContentGateway,
    private val client: ProfileRepository2,
    private val playlistId: String,
    private val category: CategoryEntry,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Int {
    /** The live-channel form: the category comes first. */
    constructor(category: CategoryEntry, gateway: ContentGateway, client: ProfileRepository2, playlistId: String, completion: Any?) :
        this(gateway, client, playlistId, category, completion, 0)

    override suspend fun invoke(scope: CoroutineScope): Int {
        val result = when (kind) {
            0 -> ContentGateway.syncLiveChannels(gateway, client, playlistId, category.categoryId)
            1 -> ContentGateway.syncMovies(gateway, client, category.categoryId)
            else -> ContentGateway.syncSeriesWithClient(gateway, client, category.categoryId)
        }
        return if (result is FetchSuccess) result.value else 0
    }
}
