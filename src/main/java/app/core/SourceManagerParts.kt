package app.core

import kotlinx.coroutines.flow.first

// What the sources-and-categories screen (SourceManagerViewModel) reads of a source and its categories.

/** A source's sync state as the screen names it. */
enum class SourceStatus { DISABLED, NEVER_SYNCED, SYNCED }

val Source.status: SourceStatus
    get() = when {
        !enabled -> SourceStatus.DISABLED
        lastSyncedAt == null -> SourceStatus.NEVER_SYNCED
        else -> SourceStatus.SYNCED
    }

val Source.lastSyncAt: java.util.Date? get() = lastSyncedAt

/** A source keeps no error of its last sync; a failed sync is reported when it runs. */
val Source.lastError: String? get() = null

/** A category of a source: the app's id, name, kind and the provider's own id. */
data class SourceCategory(val id: String, val name: String, val type: ChannelType, val providerCategoryId: String)

/** All categories of a source, of every kind. */
suspend fun ContentRepositoryApi.getCategories(sourceId: String): List<SourceCategory> =
    listOf(ContentType.LIVE_TV to ChannelType.LIVE, ContentType.MOVIES to ChannelType.MOVIE, ContentType.SERIES to ChannelType.SERIES)
        .flatMap { (contentType, channelType) ->
            categoriesByType(sourceId, contentType).first().filterIsInstance<Category2>()
                .map { SourceCategory(it.id, it.name, channelType, it.categoryId) }
        }

/** The number of channels in a category (the category's source, by the provider's category id). */
suspend fun ContentRepositoryApi.countChannelsByCategory(categoryId: String): Int {
    val category = getCategoryById(categoryId) ?: return 0
    return channelsByCategory(category.sourceId, category.categoryId).first().size
}

/** Syncs a source; without forceRefresh only when it is due (never synced or its interval passed). */
suspend fun SourceRepository2.syncSource(sourceId: String, forceRefresh: Boolean): Result<Unit> {
    if (!forceRefresh && getSource(sourceId)?.isDue() == false) return Result.success(Unit)
    return syncSource(sourceId)
}
