package app.core

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** Access to the watch_list table. */
interface WatchListDao {
    val database: RoomDatabase

    suspend fun insert(record: WatchListRecord)

    suspend fun deleteByContentId(profileId: String, contentId: String)

    suspend fun exists(profileId: String, contentId: String): Boolean

    fun observeExists(profileId: String, contentId: String): Flow<Boolean>

    fun observeCount(profileId: String): Flow<Int>

    fun observeAll(): Flow<List<WatchListRecord>>
}
