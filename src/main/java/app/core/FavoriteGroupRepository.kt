package app.core

import kotlinx.coroutines.flow.Flow

/** Favorite groups of a profile and the channels in them. */
interface FavoriteGroupRepository {
    suspend fun addChannelToGroup(groupId: String, channelId: String): Result<Unit>

    suspend fun createGroup(profileId: String, name: String, emoji: String?): Result<FavoriteGroup>

    suspend fun deleteGroup(groupId: String): Result<Unit>

    suspend fun ensureDefaultGroups(profileId: String): Result<Unit>

    fun observeFavoriteChannels(profileId: String): Flow<List<Channel>>

    fun observeGroupChannels(groupId: String): Flow<List<Channel>>

    fun observeGroupChannelCounts(): Flow<Map<String, Int>>

    fun observeGroupIdsForChannel(channelId: String, profileId: String): Flow<List<String>>

    fun observeGroups(profileId: String): Flow<List<FavoriteGroup>>

    suspend fun moveChannelInGroup(groupId: String, channelId: String, newPosition: Int): Result<Unit>

    suspend fun removeChannelFromAllGroups(channelId: String): Result<Unit>

    suspend fun removeChannelFromGroup(groupId: String, channelId: String): Result<Unit>

    suspend fun renameGroup(groupId: String, newName: String): Result<Unit>

    suspend fun toggleChannelInGroup(groupId: String, channelId: String): Result<Boolean>
}
