package app.core

/** Row of the favorite_groups table. */
data class GroupEntity(
    val id: String,
    val profileId: String,
    val name: String,
    val iconName: String?,
    val order: Int,
    val isDefault: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)
