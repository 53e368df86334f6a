package app.core

import androidx.room.CoroutinesRoom
import com.cyritix.core.database.CyriTixDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Access to favorite_groups and favorite_group_channels. */
class FavoriteGroupDao(@JvmField val database: CyriTixDatabase) {
    /** The same database under the name DatabaseQueryCallable reads. */
    @JvmField val db: CyriTixDatabase = database

    private val groupTables = arrayOf("favorite_groups")
    private val channelTables = arrayOf("channels", "favorite_groups", "favorite_group_channels")

    suspend fun addChannelToGroup(entry: GroupChannelEntity) {
        DaoQueries.write(database, "INSERT OR REPLACE INTO favorite_group_channels (groupId, channelId, addedAt, `order`) VALUES (?, ?, ?, ?)", entry.groupId, entry.channelId, entry.addedAt, entry.order)
    }

    suspend fun insertGroup(group: GroupEntity) {
        DaoQueries.write(database, INSERT_GROUP, *groupArgs(group))
    }

    suspend fun insertGroups(groups: List<GroupEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction { groups.forEach { DaoQueries.writeNow(database, INSERT_GROUP, *groupArgs(it)) } }
        })
    }

    suspend fun findGroupByName(profileId: String, name: String): GroupEntity? =
        DaoQueries.read(database, "SELECT * FROM favorite_groups WHERE profileId = ? AND name = ? LIMIT 1", profileId, name) { DaoQueries.first(it, DaoQueries::group) }

    suspend fun getGroupById(groupId: String): GroupEntity? =
        DaoQueries.read(database, "SELECT * FROM favorite_groups WHERE id = ?", groupId) { DaoQueries.first(it, DaoQueries::group) }

    suspend fun getGroupsForProfile(profileId: String): List<GroupEntity> =
        DaoQueries.read(database, "SELECT * FROM favorite_groups WHERE profileId = ? ORDER BY `order` ASC", profileId) { DaoQueries.list(it, DaoQueries::group) }

    fun observeGroups(profileId: String): Flow<List<GroupEntity>> =
        DaoQueries.observe(database, groupTables, "SELECT * FROM favorite_groups WHERE profileId = ? ORDER BY `order` ASC", profileId) { DaoQueries.list(it, DaoQueries::group) }

    suspend fun deleteGroup(groupId: String) {
        DaoQueries.write(database, "DELETE FROM favorite_groups WHERE id = ?", groupId)
    }

    suspend fun updateGroupName(groupId: String, name: String, updatedAt: Long) {
        DaoQueries.write(database, "UPDATE favorite_groups SET name = ?, updatedAt = ? WHERE id = ?", name, updatedAt, groupId)
    }

    suspend fun getChannelsInGroupBasic(groupId: String): List<GroupChannelEntity> =
        DaoQueries.read(database, "SELECT * FROM favorite_group_channels WHERE groupId = ? ORDER BY `order` ASC", groupId) { c ->
            DaoQueries.list(c) { GroupChannelEntity(DaoQueries.int(it, "order"), DaoQueries.long(it, "addedAt"), DaoQueries.string(it, "groupId"), DaoQueries.string(it, "channelId")) }
        }

    suspend fun isChannelInGroup(groupId: String, channelId: String): Boolean =
        DaoQueries.read(database, "SELECT EXISTS(SELECT 1 FROM favorite_group_channels WHERE groupId = ? AND channelId = ?)", groupId, channelId) { it.moveToFirst() && it.getInt(0) != 0 }

    suspend fun updateChannelPosition(groupId: String, channelId: String, order: Int) {
        DaoQueries.write(database, "UPDATE favorite_group_channels SET `order` = ? WHERE groupId = ? AND channelId = ?", order, groupId, channelId)
    }

    suspend fun removeChannelFromGroup(groupId: String, channelId: String) {
        DaoQueries.write(database, "DELETE FROM favorite_group_channels WHERE groupId = ? AND channelId = ?", groupId, channelId)
    }

    suspend fun removeChannelFromAllGroups(channelId: String) {
        DaoQueries.write(database, "DELETE FROM favorite_group_channels WHERE channelId = ?", channelId)
    }

    /** Channels in any of the profile's groups, each once, in group order. */
    fun observeFavoriteChannels(profileId: String): Flow<List<ChannelEntity>> =
        DaoQueries.observe(
            database, channelTables,
            "SELECT c.* FROM channels c WHERE c.id IN (SELECT gc.channelId FROM favorite_group_channels gc " +
                "INNER JOIN favorite_groups g ON g.id = gc.groupId WHERE g.profileId = ?) ORDER BY c.number ASC, c.rowid ASC",
            profileId,
        ) { DaoQueries.list(it, DaoQueries::channel) }

    fun observeGroupChannels(groupId: String): Flow<List<ChannelEntity>> =
        DaoQueries.observe(
            database, channelTables,
            "SELECT c.* FROM channels c INNER JOIN favorite_group_channels gc ON gc.channelId = c.id WHERE gc.groupId = ? ORDER BY gc.`order` ASC",
            groupId,
        ) { DaoQueries.list(it, DaoQueries::channel) }

    fun observeGroupChannelCounts(): Flow<List<GroupChannelCount>> =
        DaoQueries.observe(database, channelTables, "SELECT groupId, COUNT(*) FROM favorite_group_channels GROUP BY groupId") { c ->
            DaoQueries.list(c) { GroupChannelCount(it.getString(0), it.getInt(1)) }
        }

    fun observeGroupIdsForChannel(channelId: String, profileId: String): Flow<List<String>> =
        DaoQueries.observe(
            database, channelTables,
            "SELECT gc.groupId FROM favorite_group_channels gc INNER JOIN favorite_groups g ON g.id = gc.groupId WHERE gc.channelId = ? AND g.profileId = ?",
            channelId, profileId,
        ) { c -> DaoQueries.list(c) { it.getString(0) } }

    private fun groupArgs(g: GroupEntity): Array<Any?> = arrayOf(g.id, g.profileId, g.name, g.iconName, g.order, g.isDefault, g.createdAt, g.updatedAt)

    private companion object {
        const val INSERT_GROUP = "INSERT OR REPLACE INTO favorite_groups (id, profileId, name, iconName, `order`, isDefault, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
    }
}
