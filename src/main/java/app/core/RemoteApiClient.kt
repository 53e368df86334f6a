package app.core

import kotlinx.coroutines.flow.Flow

/** Access to the sources table, as the sync and repository code sees it. */
interface RemoteApiClient {
    fun getAllSources(): Flow<List<PlaylistEntity>>

    fun getSourcesByProfile(profileId: String): Flow<List<PlaylistEntity>>

    suspend fun getActiveSourcesByProfile(profileId: String): List<PlaylistEntity>

    suspend fun getSourceById(id: String): PlaylistEntity?

    suspend fun insertSource(source: PlaylistEntity)

    suspend fun updateSource(source: PlaylistEntity)

    suspend fun deleteSourceById(id: String)
}
