package app.core

import com.cyritix.core.database.CyriTixDatabase
import kotlinx.coroutines.flow.Flow

/** Access to the channel_sort_order table, joined with channels where a list is read. */
class ChannelSortOrderDao(private val database: CyriTixDatabase) {
    /** The category's channels in the profile's order; channels without an entry come last, by number, then name, as the lists show them. */
    fun getChannelsSorted(profileId: String, categoryId: String, sourceId: String?): Flow<List<ChannelEntity>> =
        DaoQueries.observe(
            database, arrayOf("channels", "channel_sort_order"),
            "SELECT c.* FROM channels c LEFT JOIN channel_sort_order s ON s.channelId = c.id AND s.profileId = ? " +
                "WHERE c.categoryId = ? AND (? IS NULL OR c.sourceId = ?) " +
                "ORDER BY s.sortOrder IS NULL, s.sortOrder ASC, c.number ASC, c.name ASC",
            profileId, categoryId, sourceId, sourceId,
        ) { DaoQueries.list(it, DaoQueries::channel) }

    suspend fun getChannelIdsForCategory(profileId: String, categoryId: String): List<String> =
        DaoQueries.read(database, "SELECT channelId FROM channel_sort_order WHERE profileId = ? AND categoryId = ?", profileId, categoryId) { c ->
            DaoQueries.list(c) { it.getString(0) }
        }

    suspend fun getMaxSortOrder(profileId: String, categoryId: String): Int? =
        DaoQueries.read(database, "SELECT MAX(sortOrder) FROM channel_sort_order WHERE profileId = ? AND categoryId = ?", profileId, categoryId) {
            if (it.moveToFirst() && !it.isNull(0)) it.getInt(0) else null
        }

    suspend fun getSortOrderForChannel(channelId: String, profileId: String): ChannelSortOrderEntity? =
        DaoQueries.read(database, "SELECT * FROM channel_sort_order WHERE channelId = ? AND profileId = ? LIMIT 1", channelId, profileId) { c ->
            DaoQueries.first(c) { row(it) }
        }

    suspend fun insert(entry: ChannelSortOrderEntity) {
        DaoQueries.write(database, INSERT, entry.profileId, entry.categoryId, entry.channelId, entry.sortOrder)
    }

    suspend fun insertAll(entries: List<ChannelSortOrderEntity>) {
        androidx.room.CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            database.runInTransaction {
                entries.forEach { DaoQueries.writeNow(database, INSERT, it.profileId, it.categoryId, it.channelId, it.sortOrder) }
            }
        })
    }

    /** Adds increment to the order of the category's entries from minOrder to maxOrder. */
    suspend fun shiftSortOrders(profileId: String, categoryId: String, minOrder: Int, maxOrder: Int, increment: Int) {
        DaoQueries.write(
            database,
            "UPDATE channel_sort_order SET sortOrder = sortOrder + ? WHERE profileId = ? AND categoryId = ? AND sortOrder BETWEEN ? AND ?",
            increment, profileId, categoryId, minOrder, maxOrder,
        )
    }

    private fun row(c: android.database.Cursor) = ChannelSortOrderEntity(
        DaoQueries.string(c, "channelId"), DaoQueries.string(c, "categoryId"), DaoQueries.string(c, "profileId"), DaoQueries.int(c, "sortOrder"),
    )

    private companion object {
        const val INSERT = "INSERT OR REPLACE INTO channel_sort_order (profileId, categoryId, channelId, sortOrder) VALUES (?, ?, ?, ?)"
    }
}
