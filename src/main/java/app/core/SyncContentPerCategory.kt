/*
 * Syncs a playlist's movies, series and live channels, counting how many items each type brought
 * in. For each enabled type it loads the stored categories. With no categories it makes one
 * unfiltered sync call. Otherwise it syncs the categories in batches of four concurrent async
 * tasks and sums their counts. The three types run one after another. Once all are done, it
 * ensures categories for each enabled type with that type's filters, then returns the counts as a
 * triple.
 */
package app.core

import kotlin.Triple as ProfileFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The three filter maps are only read by the ensureCategories calls at the end of invoke; the
 * three flags decide which types are loaded, synced and ensured.
 */
class SyncContentPerCategory(
    private val playlistId: String,
    private val liveFilters: Map<String, String>,
    private val movieFilters: Map<String, String>,
    private val seriesFilters: Map<String, String>,

    private val gateway: ContentGateway,
    private val syncParams: ProfileRepository2,
    private val syncMovies: Boolean,
    private val syncSeries: Boolean,
    private val syncLive: Boolean,
) : suspend (CoroutineScope) -> ProfileFields<Int, Int, Int> {
    /** The coroutine-lambda form that SyncContentInParallel builds (its completion comes after the gateway). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        playlistId: String, liveFilters: Map<*, *>, movieFilters: Map<*, *>, seriesFilters: Map<*, *>, gateway: ContentGateway,
        completion: Any?, syncParams: ProfileRepository2, syncMovies: Boolean, syncSeries: Boolean, syncLive: Boolean
    ) : this(
        playlistId, liveFilters as Map<String, String>, movieFilters as Map<String, String>, seriesFilters as Map<String, String>,
        gateway, syncParams, syncMovies, syncSeries, syncLive
    )

    /**
     * The scope argument is the parent of every async task. Each type's branch awaits all of its
     * batches before the next type starts, so movies, series and live never overlap.
     */
    override suspend operator fun invoke(scope: CoroutineScope): ProfileFields<Int, Int, Int> {
        val db = gateway.categoryDao
        val L = Logger2.log

        // Load categories from DB based on flags
        val movieCategories =
            if (syncMovies) {
                // A disabled type skips the database query and counts as an empty list.
                db.getCategoriesByType("MOVIES", playlistId)
            } else {
                emptyList()
            }

        val seriesCategories =
            if (syncSeries) {
                db.getCategoriesByType("SERIES", playlistId)
            } else {
                emptyList()
            }

        val liveCategories =
            if (syncLive) {
                db.getCategoriesByType("LIVE_TV", playlistId)
            } else {
                emptyList()
            }

        L.debug(
            "ContentGateway: Categories loaded from DB - Movies: " +
                movieCategories.size +
                ", Series: " +
                seriesCategories.size +
                ", Live: " +
                liveCategories.size,
        )

        // ===== MOVIES =====
        // Without categories, everything is synced without a category filter;
        // otherwise categories are synced four at a time.
        val moviesCount: Int =
            if (!syncMovies) {
                // A disabled type contributes 0, and its ensureCategories step is skipped too.
                0
            } else if (movieCategories.isEmpty()) {
                val msg = "ContentGateway: No movie categories found, syncing all movies without filter"
                L.warn(msg)
                // Only a FetchSuccess counts, converted with toInt. Any other result gives 0, so a
                // failed fallback looks the same as one that synced nothing.
                when (val r = ContentGateway.syncMovies(gateway, syncParams, null)) {
                    is FetchSuccess -> r.value.toInt()
                    else -> 0
                }
            } else {
                val moviesSizes = mutableListOf<Int>()
                // chunked(4) splits the categories into batches. For example, 10 categories give
                // batches of 4, 4 and 2, so at most four tasks run at once. Movie tasks pass 1 as
                // the last argument; series tasks pass 2.
                movieCategories
                    .chunked(4)
                    .forEach { batch ->
                        val deferredList =
                            batch.map { cat ->
                                scope.async(block = ContentSyncTask(gateway, syncParams, playlistId, cat, null, 1))
                            }
                        // awaitAll returns results in batch order, or throws the first task
                        // failure. A throw ends invoke here, so later types and the
                        // ensureCategories steps do not run.
                        moviesSizes += deferredList.awaitAll()
                    }
                // For example, batch results [12, 0, 7] and [3] sum to 22.
                moviesSizes.sum()
            }

        L.debug("ContentGateway: Movies sync completed: $moviesCount")

        // ===== SERIES =====
        val seriesCount: Int =
            if (!syncSeries) {
                0
            } else if (seriesCategories.isEmpty()) {
                val msg2 = "ContentGateway: No series categories found, syncing all series without filter"
                L.warn(msg2)
                // Same fallback rule as movies: anything but FetchSuccess counts as 0. Unlike the
                // movie fallback, this call does not take the playlist id.
                when (val r = ContentGateway.syncSeriesWithClient(gateway, syncParams, null)) {
                    is FetchSuccess -> r.value.toInt()
                    else -> 0
                }
            } else {
                val sizes = mutableListOf<Int>()
                // Same batching as movies, with 2 as the task's last argument.
                seriesCategories
                    .chunked(4)
                    .forEach { batch ->
                        val deferredList =
                            batch.map { cat ->
                                scope.async(block = ContentSyncTask(gateway, syncParams, playlistId, cat, null, 2))
                            }
                        sizes += deferredList.awaitAll()
                    }
                sizes.sum()
            }

        L.debug("ContentGateway: Series sync completed: $seriesCount")

        L.debug(
            "ContentGateway: [syncContentPerCategory] === LIVE CHANNELS === liveCategories.size=" +
                liveCategories.size,
        )

        val liveChannelsCount: Int =
            if (!syncLive) {
                0
            } else if (liveCategories.isEmpty()) {
                val msg3 = "ContentGateway: [syncContentPerCategory] No live categories found, syncing all channels without filter"
                L.warn(msg3)
                when (val r = ContentGateway.syncLiveChannels(gateway, syncParams, playlistId, null)) {
                    is FetchSuccess -> r.value.toInt()
                    else -> 0
                }
            } else {
                // Logs one debug line per live category before any live sync starts.
                liveCategories.forEachIndexed { index, cat ->
                    L.debug(
                        "ContentGateway: [syncContentPerCategory] liveCategory[$index]: " +
                            "id='${cat.id}', categoryId='${cat.categoryId}', " +
                            "name='${cat.name}', type='${cat.type}', sourceId='${cat.sourceId}'",
                    )
                }

                val liveSizes = mutableListOf<Int>()
                // Live tasks use the ContentSyncTask constructor that takes the category first and
                // no numeric argument.
                liveCategories
                    .chunked(4)
                    .forEach { batch ->
                        val deferredList =
                            batch.map { cat ->
                                scope.async(
                                    block = ContentSyncTask(cat, gateway, syncParams, playlistId, null),
                                )
                            }
                        liveSizes += deferredList.awaitAll()
                    }
                liveSizes.sum()
            }
        L.debug("ContentGateway: [syncContentPerCategory] === LIVE CHANNELS DONE === totalChannels=$liveChannelsCount")

        // These run only after all three counts are known, in the order live, movies, series. Each
        // is gated by its own flag, so a disabled type keeps its stored categories as they are.
        if (syncLive) {
            // Only the live step passes a content type along with its filters.
            gateway.ensureCategoriesForChannels(playlistId, ContentType3.LIVE_TV, liveFilters)
        }
        if (syncMovies) {
            gateway.ensureCategoriesForMovies(playlistId, movieFilters)
        }
        if (syncSeries) {
            gateway.ensureCategoriesForSeries(playlistId, seriesFilters)
        }

        // The triple's order is movies, series, live channels. Disabled types appear as 0.
        return ProfileFields(moviesCount, seriesCount, liveChannelsCount)
    }
}

/** The name SyncContentInParallel starts the per-category sync by. */
typealias PerCategorySync = SyncContentPerCategory
