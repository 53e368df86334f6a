package app.core

import kotlinx.coroutines.flow.Flow

/** A profile's own order of the channels in a category. */
interface ChannelSortOrderRepository {
    fun observeChannels(profileId: String, categoryId: String, activeSourceId: String?): Flow<List<ChannelEntity>>

    suspend fun initializeSortOrders(profileId: String, categoryId: String, activeSourceId: String?)

    suspend fun moveChannel(profileId: String, channelId: String, newPosition: Int): Result<Unit>
}
