package app.core

import kotlinx.coroutines.flow.Flow

/** A profile's watch list. */
interface WatchListRepository {
    suspend fun addToWatchList(profileId: String, contentId: String, request: WatchListRequest)

    suspend fun removeFromWatchList(profileId: String, contentId: String)

    suspend fun toggleWatchList(profileId: String, contentId: String, request: WatchListRequest): Boolean

    fun observeContains(profileId: String, contentId: String): Flow<Boolean>

    fun observeCount(profileId: String): Flow<Int>

    /** Every listed item of every profile, newest first. */
    fun getAllItems(): Flow<List<WatchListRecord>>
}
