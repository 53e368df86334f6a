package cyritix

import app.core.*

import kotlinx.coroutines.flow.Flow

/** IPTV sources and their content. */
interface SourceRepository {
    fun observeAllSources(): Flow<List<CyriTixSource>>

    fun observeSourcesByProfile(profileId: String): Flow<List<CyriTixSource>>

    fun observeDefaultSources(): Flow<List<CyriTixSource>>

    suspend fun getSource(sourceId: String): CyriTixSource?

    suspend fun createSource(source: CyriTixSource): Result<CyriTixSource>

    suspend fun updateSource(source: CyriTixSource): Result<CyriTixSource>

    suspend fun deleteSource(sourceId: String): Result<Unit>

    suspend fun testConnection(source: CyriTixSource): Result<String>

    suspend fun syncSource(sourceId: String): Result<Unit>

    suspend fun validateCategoryIntegrity(profileId: String): Result<Unit>

    suspend fun clearCache(profileId: String): Result<Unit>

    fun scheduleSync(sourceId: String)
}
