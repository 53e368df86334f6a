package app.core

// Members of the SubtitleTranslationLambda object that no caller calls (SubtitleManager builds the
// class only to translate a cue), moved here word for word from SubtitleTranslationLambda.kt. They
// read PlayerViewModel members the view model does not hold (channelSortOrderRepository, sourceKey,
// channelsByKey, channelIdsFlow, filteredChannels, groupedChannels, loadedKey, ...), so this file
// stays out of the build (pending/).

internal object SubtitleTranslationLambdaCases {
    suspend fun loadChannelDisplayOrder(viewModel: PlayerViewModel, channel: Channel, contentId: String) {
        try {
            // Without a sourceId nothing is refreshed or read.
            val sourceId = channel.sourceId ?: return
            val t0 = System.currentTimeMillis()
            viewModel.channelSortOrderRepository
                .refreshChannels(viewModel.sourceKey, sourceId, channel.categoryId)
            // The refresh runs first, so the first list read here comes after it.
            val orders = viewModel.channelSortOrderRepository
                .observeChannels(viewModel.sourceKey, sourceId, channel.categoryId).firstValue()
            val match = orders.firstOrNull { it.id == contentId }
            // The current channel is only updated when a matching entry has a display order; a
            // null current channel stays null.
            if (match?.displayOrder != null) {
                viewModel.currentChannel.value = viewModel.currentChannel.value?.copy(displayOrder = match.displayOrder)
            }
            val elapsed = System.currentTimeMillis() - t0
        } catch (e: Exception) {
            AppLogger.log("PlayerViewModel", "Failed to load channel display order", e)
        }
    }

    suspend fun loadChannels(
        viewModel: PlayerViewModel,
        key: String,
        sourceId: String?,
        cacheKey: String,
    ) {
        val channelsByKey = viewModel.channelsByKey
        val t0 = System.currentTimeMillis()

        viewModel.sourceKey = key
        val ids = viewModel.channelIdsFlow.firstValue()
        // An empty id set is still recorded under cacheKey, so that key counts as loaded with no
        // channels.
        if (ids.isEmpty()) {
            viewModel.filteredChannels.value = emptyList()
            viewModel.groupedChannels = emptyMap()
            viewModel.loadedKey = cacheKey
            channelsByKey[cacheKey] = emptyList()
            val elapsed = System.currentTimeMillis() - t0
            return
        }

        var channels = viewModel.contentRepository
            .getCategoriesByIds(ids.toList(), ContentType.LIVE_TV, sourceId)

        // Hide the "all" and "all channels" categories for STALKER sources
        if (sourceId != null) {
            val source = viewModel.sources.value.firstOrNull { it.id == sourceId }
            if (source?.type == SourceType.STALKER) {
                // Names are trimmed and lowercased first, so " All Channels " is hidden too.
                channels = channels.filter { ch ->
                    ch.name.trim().lowercase() != "all" && ch.name.trim().lowercase() != "all channels"
                }
            }
        }

        val sorted = viewModel.sortChannels(viewModel.selectedCategory.value, channels)

        viewModel.filteredChannels.value = sorted
        // Grouping and the cache below use the filtered list in its unsorted order; only
        // filteredChannels is sorted.
        viewModel.groupedChannels = viewModel.groupChannelsByName(channels)
        viewModel.loadedKey = cacheKey
        channelsByKey[cacheKey] = channels

        val tEnd = System.currentTimeMillis()
    }

}
