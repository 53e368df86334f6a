package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Implementation of channel sort order repository
 */
class ChannelSortOrderRepositoryImpl(
    val sortOrderDao: ChannelSortOrderDao,
    val channelSource: CyriTixDao
) : ChannelSortOrderRepository {
    /**
     * Ordering comes from the sort-order table, so channels without an entry depend on
     * initializeSortOrders having run.
     */
    override fun observeChannels(profileId: String, categoryId: String, activeSourceId: String?): Flow<List<ChannelEntity>> {
        return sortOrderDao.getChannelsSorted(profileId, categoryId, activeSourceId)
    }

    /**
     * Initialize sort order for all channels in a category
     * 
     * Supports both initial load and incremental updates:
     * - First load: Creates sort orders for all channels
     * - Subsequent loads: Adds sort orders for new channels only
     */
    override suspend fun initializeSortOrders(
        profileId: String,
        categoryId: String,
        activeSourceId: String?
    ) {
        // Any failure is logged and swallowed; callers are never told initialization did not
        // complete.
        try {
            // Get all channels in this category
            val channels = channelSource.getChannelsInCategory(categoryId, activeSourceId)
            
            // An empty category returns before any lookup, leaving existing sort orders untouched.
            if (channels.isEmpty()) return
            
            // Get existing sort orders for this category
            val existingOrders = sortOrderDao
                .getChannelIdsForCategory(profileId, categoryId)
                .toSet()
            
            // Find channels that don't have sort order yet
            val missingChannels = channels.filter { it.id !in existingOrders }
            
            // Re-running is cheap once every channel has an entry; nothing is renumbered.
            if (missingChannels.isEmpty()) return  // All channels have sort order
            
            // Log what we're adding
            Logger.info(
                "ChannelSortOrderRepo",
                "Initializing missing sort orders for profile=$profileId, category=$categoryId, sourceId=$activeSourceId, missing=${missingChannels.size}"
            )
            
            // Get the maximum sort order for this category (to append new channels at the end)
            val maxOrder = sortOrderDao
                .getMaxSortOrder(profileId, categoryId) ?: 0
            
            // Create sort orders for missing channels
            val sortOrders = missingChannels.mapIndexed { index, channel ->
                ChannelSortOrderEntity(
                    channelId = channel.id,
                    categoryId = categoryId,
                    profileId = profileId,
                    sortOrder = maxOrder + index + 1  // Append after existing channels
                )
            }
            
            // With no existing rows maxOrder falls back to 0, so numbering starts at 1. With
            // maxOrder 5 and three missing channels they get 6, 7 and 8.
            sortOrderDao.insertAll(sortOrders)
            
            Logger.info(
                "ChannelSortOrderRepo",
                "Inserted ${sortOrders.size} missing sort orders starting at ${maxOrder + 1}"
            )
        } catch (e: Exception) {
            Logger.error(
                "ChannelSortOrderRepo", 
                "Failed to initialize sort orders", 
                e
            )
        }
    }

    /**
     * Move a channel from one position to another
     * Automatically shifts other channels to maintain consistency
     * 
     * Algorithm:
     * 1. Get current position of channel
     * 2. If moving up (newPosition < currentPosition):
     *    - Increment sortOrder for all channels between newPosition and currentPosition-1
     * 3. If moving down (newPosition > currentPosition):
     *    - Decrement sortOrder for all channels between currentPosition+1 and newPosition
     * 4. Set channel's sortOrder to newPosition
     */
    override suspend fun moveChannel(
        profileId: String,
        channelId: String,
        newPosition: Int
    ): Result<Unit> = runCatching {
        // Get current entry
        val currentEntry = sortOrderDao
            .getSortOrderForChannel(channelId, profileId)
            ?: throw IllegalStateException("Channel has no sort order entry")
        
        // The category comes from the stored entry, so shifting stays within that channel's own
        // category.
        val categoryId = currentEntry.categoryId
        val currentPosition = currentEntry.sortOrder
        
        // Moving to the same position is a successful no-op with no writes.
        if (currentPosition == newPosition) return@runCatching  // No movement
        
        // Set the channel's temp position first
        sortOrderDao.insert(
            currentEntry.copy(sortOrder = Int.MAX_VALUE)
        )
        
        // The channel was parked at Int.MAX_VALUE so the range shift below never moves it. Moving
        // from 2 to 5 shifts rows 3..5 down to 2..4, then the channel takes 5.
        if (newPosition < currentPosition) {
            // Moving up: Shift channels down to make space
            sortOrderDao.shiftSortOrders(
                profileId = profileId,
                categoryId = categoryId,
                minOrder = newPosition,
                maxOrder = currentPosition - 1,
                increment = 1
            )
        } else {
            // Moving down: Shift channels up to fill the gap
            sortOrderDao.shiftSortOrders(
                profileId = profileId,
                categoryId = categoryId,
                minOrder = currentPosition + 1,
                maxOrder = newPosition,
                increment = -1
            )
        }
        
        // Set channel to new position
        sortOrderDao.insert(
            currentEntry.copy(sortOrder = newPosition)
        )
        
        // A missing entry or DAO error surfaces as a failed Result through runCatching, not a
        // thrown exception.
        Logger.info(
            "ChannelSortOrderRepo",
            "Moved channel $channelId from position $currentPosition to $newPosition"
        )
    }
}
