package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.core.GroupChannelEntity as FavoriteChannelEntity
import app.core.FavoriteGroupFactory as ArrangementSpec

/**
 * Every suspend method here catches any Exception, logs it under TAG and returns Result.failure
 * rather than throwing, so callers must check the Result; the observe methods only reshape the
 * DAO's flows into domain types.
 */
class FavoriteGroupRepositoryImpl(private val dao: FavoriteGroupDao) : FavoriteGroupRepository {

    override suspend fun addChannelToGroup(groupId: String, channelId: String): Result<Unit> = try {
        // Despite the name, this holds epoch milliseconds as a Long and is passed positionally as
        // the entity's second argument.
        val nowString = System.currentTimeMillis()
        val groupChannel = FavoriteChannelEntity(
            0,
            nowString,
            groupId,
            channelId
        )
        dao.addChannelToGroup(groupChannel)
        Logger.d(TAG, "Added channel $channelId to group $groupId")
        Result.success(Unit)
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to add channel to group", e)
        Result.failure(e)
    }

    override suspend fun createGroup(profileId: String, name: String, emoji: String?): Result<FavoriteGroup> = try {
        // Uniqueness is checked only through the DAO's per-profile name lookup; a match returns
        // failure before anything is inserted.
        val existing = dao.findGroupByName(profileId, name)
        if (existing != null) {
            Result.failure(IllegalArgumentException("Group '$name' already exists"))
        } else {
            // The new group goes after the highest existing order: a profile with no groups gets
            // -1 + 1 = 0, and orders 0, 1 and 4 give 5, so gaps left by deletions are not filled.
            val order = (dao.getGroupsForProfile(profileId).maxOfOrNull { it.order } ?: -1) + 1
            // An emoji, when given, takes the place of the name as the sort key; with no emoji,
            // "News" becomes "news".
            val sortKey = emoji ?: name.lowercase()
            // The same object built here is the one returned to the caller, while the entity
            // derived from it is what gets stored.
            val group = ArrangementSpec.buildGroupId(order, 33, profileId, name, sortKey)
            val newGroup = ConfigMapper.createGroupEntity(group)
            dao.insertGroup(newGroup)
            Logger.d(TAG, "Created favorite group: $name")
            Result.success(group)
        }
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to create group", e)
        Result.failure(e)
    }

    override suspend fun deleteGroup(groupId: String): Result<Unit> = try {
        dao.deleteGroup(groupId)
        Logger.d(TAG, "Deleted favorite group: $groupId")
        Result.success(Unit)
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to delete group", e)
        Result.failure(e)
    }

    override suspend fun ensureDefaultGroups(profileId: String): Result<Unit> = try {
        val existing = dao.getGroupsForProfile(profileId)
        // Seeding happens only when the profile has zero groups, so a profile that kept any group
        // never gets missing defaults back.
        if (existing.isEmpty()) {
            // The list index is passed where createGroup passes its computed order, so the
            // defaults take 0, 1, 2 in list order.
            val groups = FavoriteGroup.defaultNames.mapIndexed { index, name ->
                val group = ArrangementSpec.buildGroupId(index, 1, profileId, name, name.lowercase())
                ConfigMapper.createGroupEntity(group)
            }
            dao.insertGroups(groups)
            Logger.d(TAG, "Created ${groups.size} default groups for profile: $profileId")
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to ensure default groups", e)
        Result.failure(e)
    }

    override fun observeFavoriteChannels(profileId: String): Flow<List<Channel>> = 
        dao.observeFavoriteChannels(profileId).map { channels ->
            channels.map { it.toDomain() }
        }

    override fun observeGroupChannels(groupId: String): Flow<List<Channel>> = 
        dao.observeGroupChannels(groupId).map { channels ->
            channels.map { it.toDomain() }
        }

    /**
     * If the DAO emitted two rows with the same groupId, associate would keep only the later
     * count.
     */
    override fun observeGroupChannelCounts(): Flow<Map<String, Int>> = 
        dao.observeGroupChannelCounts().map { rows ->
            rows.associate { it.groupId to it.count }
        }

    /**
     * Passed straight through, because the DAO already yields plain id strings.
     */
    override fun observeGroupIdsForChannel(channelId: String, profileId: String): Flow<List<String>> = 
        dao.observeGroupIdsForChannel(channelId, profileId)

    override fun observeGroups(profileId: String): Flow<List<FavoriteGroup>> = 
        dao.observeGroups(profileId).map { groups ->
            groups.map { it.toDomain() }
        }

    override suspend fun moveChannelInGroup(groupId: String, channelId: String, newPosition: Int): Result<Unit> = try {
        // The DAO's returned order is taken as the group's current order, and the list is rebuilt
        // from it.
        val channels = dao.getChannelsInGroupBasic(groupId).toMutableList()
        val currentIndex = channels.indexOfFirst { it.channelId == channelId }
        
        // An unknown channel writes nothing and returns failure.
        if (currentIndex == -1) {
            Result.failure(IllegalArgumentException("Channel not found in group"))
        } else {
            // The channel is removed first, so the clamp upper bound below is the shrunk size,
            // which makes the highest target append at the end.
            val wrappers = channels.removeAt(currentIndex)
            // newPosition is 1-based
            val targetIndex = ClickShape.clamp(newPosition - 1, 0, channels.size)
            channels.add(targetIndex, wrappers)
            
            // Every channel's position is rewritten as 0-based index 0..n-1 in separate DAO calls,
            // not just the moved one, so earlier gaps in positions disappear.
            channels.forEachIndexed { index, channel ->
                dao.updateChannelPosition(groupId, channel.channelId, index)
            }
            // The log shows the requested 1-based position, not the clamped index actually used.
            Logger.d(TAG, "Moved channel $channelId to position $newPosition in group $groupId")
            Result.success(Unit)
        }
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to move channel in group", e)
        Result.failure(e)
    }

    override suspend fun removeChannelFromAllGroups(channelId: String): Result<Unit> = try {
        dao.removeChannelFromAllGroups(channelId)
        Logger.d(TAG, "Removed channel $channelId from all groups")
        Result.success(Unit)
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to remove channel from all groups", e)
        Result.failure(e)
    }

    override suspend fun removeChannelFromGroup(groupId: String, channelId: String): Result<Unit> = try {
        dao.removeChannelFromGroup(groupId, channelId)
        Logger.d(TAG, "Removed channel $channelId from group $groupId")
        Result.success(Unit)
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to remove channel from group", e)
        Result.failure(e)
    }

    override suspend fun renameGroup(groupId: String, newName: String): Result<Unit> = try {
        val group = dao.getGroupById(groupId)
        if (group == null) {
            Result.failure(IllegalArgumentException("Group not found"))
        } else {
            val existing = dao.findGroupByName(group.profileId, newName)
            // A name match on this same group is allowed, so renaming a group to its current name
            // succeeds.
            if (existing != null && existing.id != groupId) {
                Result.failure(IllegalArgumentException("Group '$newName' already exists"))
            } else {
                // The new timestamp is stored alongside the name in one DAO update.
                val updatedAt = System.currentTimeMillis()
                dao.updateGroupName(groupId, newName, updatedAt)
                Logger.d(TAG, "Renamed group to: $newName")
                Result.success(Unit)
            }
        }
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to rename group", e)
        Result.failure(e)
    }

    override suspend fun toggleChannelInGroup(groupId: String, channelId: String): Result<Boolean> = try {
        // The returned Boolean reports the new state: true after adding, false after removing.
        val isInGroup = dao.isChannelInGroup(groupId, channelId)
        if (isInGroup) {
            dao.removeChannelFromGroup(groupId, channelId)
            Logger.d(TAG, "Removed channel $channelId from group $groupId")
            Result.success(false)
        } else {
            // Built the same way as in addChannelToGroup, with the current time in milliseconds as
            // the second argument.
            val nowString = System.currentTimeMillis()
            val groupChannel = FavoriteChannelEntity(
                0,
                nowString,
                groupId,
                channelId
            )
            dao.addChannelToGroup(groupChannel)
            Logger.d(TAG, "Added channel $channelId to group $groupId")
            Result.success(true)
        }
    } catch (e: Exception) {
        Logger.e(TAG, "Failed to toggle channel in group", e)
        Result.failure(e)
    }

    companion object {
        private const val TAG = "FavoriteGroupRepository"
    }
}
