package app.core

/** Row of the favorite_group_channels table. */
data class GroupChannelEntity(
    val order: Int,
    val addedAt: Long,
    val groupId: String,
    val channelId: String,
)
