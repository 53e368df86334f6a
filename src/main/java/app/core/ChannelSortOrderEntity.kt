package app.core

/** Row of the channel_sort_order table: a channel's place in its category for one profile. */
data class ChannelSortOrderEntity(
    val channelId: String,
    val categoryId: String,
    val profileId: String,
    val sortOrder: Int,
)
