/*
 * Runs a bulk content sync for one playlist as a suspend function of a CoroutineScope. Each
 * enabled content type gets its own ContentBulkDownloadJob, started concurrently in the caller's
 * scope with kinds 0, 1 and 2 for live, movies and series. The results are awaited, then
 * categories are ensured for each enabled type.
 */
package app.core

import kotlin.Triple as ProfileFields
import kotlinx.coroutines.CoroutineScope

/** The name SyncContentInParallel starts the bulk sync by. */
typealias XtreamBulkSync = ContentBulkSyncJob

/**
 * The secondary constructor casts the untyped category maps to Map<String, Any> unchecked and
 * ignores its completion argument.
 */
class ContentBulkSyncJob(
    private val syncChannels: Boolean,
    private val syncMovies: Boolean,
    private val syncSeries: Boolean,
    private val gateway: ContentGateway,
    private val playlistId: String,
    private val liveCategories: Map<String, Any>,
    private val movieCategories: Map<String, Any>,
    private val seriesCategories: Map<String, Any>,
    private val client: XtreamClient
) : suspend (CoroutineScope) -> ProfileFields<Int, Int, Int> {
    /** The coroutine-lambda form that SyncContentInParallel builds (no completion yet). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        syncChannels: Boolean, syncMovies: Boolean, syncSeries: Boolean, gateway: ContentGateway, playlistId: String,
        liveCategories: Map<*, *>, movieCategories: Map<*, *>, seriesCategories: Map<*, *>, client: XtreamClient, completion: Any?
    ) : this(
        syncChannels, syncMovies, syncSeries, gateway, playlistId, liveCategories as Map<String, Any>,
        movieCategories as Map<String, Any>, seriesCategories as Map<String, Any>, client
    )

    override suspend operator fun invoke(scope: CoroutineScope): ProfileFields<Int, Int, Int> {
        AppLog.y("ContentGateway: Using Xtream bulk sync (3 requests instead of per-category)")
        val t0 = System.currentTimeMillis()

        // Launch all three downloads in parallel
        val liveDeferred = if (syncChannels) CoroutineLauncher.startAsync(scope, ContentBulkDownloadJob(
            client, gateway, 0)) else null
        // All enabled jobs are started before any is awaited, so the downloads overlap rather than
        // run one after another.
        val vodDeferred = if (syncMovies) CoroutineLauncher.startAsync(scope, ContentBulkDownloadJob(
            client, gateway, 1)) else null
        val seriesDeferred = if (syncSeries) CoroutineLauncher.startAsync(scope, ContentBulkDownloadJob(
            client, gateway, 2)) else null

        // Await all results
        val channelCount = liveDeferred?.await() ?: 0
        // A disabled type has no job and counts as 0; for example, syncing movies only yields 0
        // channels and 0 series.
        val movieCount = vodDeferred?.await() ?: 0
        val seriesCount = seriesDeferred?.await() ?: 0

        AppLog.y("ContentGateway: Bulk download+insert completed in ${System.currentTimeMillis() - t0}ms - Channels: $channelCount, Movies: $movieCount, Series: $seriesCount")

        // Ensure categories for each synced content type
        if (syncChannels) gateway.ensureCategoriesForChannels(playlistId,
            ContentType3.LIVE_TV, liveCategories)
        // Category steps run only after every download has been awaited, and only for enabled
        // types.
        if (syncMovies) gateway.ensureCategoriesForMovies(playlistId, movieCategories)
        if (syncSeries) gateway.ensureCategoriesForSeries(playlistId, seriesCategories)

        AppLog.y("ContentGateway: Xtream bulk sync completed in ${System.currentTimeMillis() - t0}ms")
        // The triple is ordered movies, series, channels, which is not the order the jobs were
        // launched in.
        return ProfileFields(movieCount, seriesCount, channelCount)
    }
}
