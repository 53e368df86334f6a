package app.core

import androidx.work.impl.constraints.ConstraintsState as EventPayload
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet as AniListLookup
import kotlinx.coroutines.flow.FlowCollector

/**
 * args is positional with nine entries in this order; index 8 is split into the source id and the
 * category id.
 */
internal suspend fun FlowCollector<Any?>.emitChannelFilter(
    args: Array<Any?>,
) {
    val categoryId = args[0] as String?
    val searchQuery = args[1] as String
    val hideShortlyAiringChannels = args[2] as Boolean
    val showRecentlyViewed = args[3] as Boolean
    val activeGroupIds = args[4] as Set<String>
    val showFavorites = args[5] as Boolean
    val favoritesProfileId = args[6] as String?
    val filteredChannelIds = args[7] as Set<String>
    val categoryScope = args[8] as Pair<String?, String?>
    emit(
        ChannelFilter3(
            categoryId = categoryId,
            searchQuery = searchQuery,
            hideShortlyAiringChannels = hideShortlyAiringChannels,
            showRecentlyViewed = showRecentlyViewed,
            activeGroupIds = activeGroupIds,
            showFavorites = showFavorites,
            favoritesProfileId = favoritesProfileId,
            filteredChannelIds = filteredChannelIds,
            currentSourceId = categoryScope.first,
            currentCategoryId = categoryScope.second,
        ),
    )
}

// Emits the first payload that differs from the default one, or the default if all match.
internal suspend fun FlowCollector<Any?>.emitFirstPayload(
    args: Array<EventPayload>,
) {
    // An empty array also emits AniListLookup.
    emit(args.firstOrNull { it != AniListLookup } ?: AniListLookup)
}

/** The channel list's filter class itself (its constructor, beside the factory below). */
private typealias ChannelFilterValue = ChannelFilter3

/**
 * The channel list's filter (ChannelFilter3) under the names the filter flow gives its ten
 * values, in the same order.
 */
private fun ChannelFilter3(
    categoryId: String?,
    searchQuery: String,
    hideShortlyAiringChannels: Boolean,
    showRecentlyViewed: Boolean,
    activeGroupIds: Set<String>,
    showFavorites: Boolean,
    favoritesProfileId: String?,
    filteredChannelIds: Set<String>,
    currentSourceId: String?,
    currentCategoryId: String?,
): ChannelFilterValue = ChannelFilterValue(
    categoryId, searchQuery, hideShortlyAiringChannels, showRecentlyViewed, activeGroupIds,
    showFavorites, favoritesProfileId, filteredChannelIds, currentSourceId, currentCategoryId,
)
