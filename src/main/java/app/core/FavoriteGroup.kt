package app.core

import java.util.UUID

/** A named group of favourite channels of a profile. */
data class FavoriteGroup(
    @JvmField val id: String,
    val profileId: String,
    @JvmField val name: String,
    val emoji: String?,
    val order: Int,
    val isDefault: Boolean,
    val createdAt: Long,
    val updatedAt: Long
) {
    /** The delete dialog's name for isDefault: a default group gets its warning. */
    val hasItems: Boolean get() = isDefault

    companion object {
        /** The groups every profile starts with. */
        @JvmField
        val defaultNames: List<String> = listOf("Favorites", "Sports", "News", "Movies", "Kids")
    }
}

fun GroupEntity.toDomain(): FavoriteGroup = FavoriteGroup(id, profileId, name, iconName, order, isDefault, createdAt, updatedAt)

/** Builds new groups; the mask says which arguments were left to their defaults. */
object FavoriteGroupFactory {
    /**
     * A group with a new id. Bit 32 of [mask] marks isDefault as not given, so a group the user
     * creates (mask 33) is not a default one and the starting groups (mask 1) are.
     */
    fun buildGroupId(order: Int, mask: Int, profileId: String, name: String, emoji: String?): FavoriteGroup {
        val now = System.currentTimeMillis()
        return FavoriteGroup(UUID.randomUUID().toString(), profileId, name, emoji, order, (mask and 32) == 0, now, now)
    }
}
