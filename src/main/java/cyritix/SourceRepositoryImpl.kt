/*
 * Bridges a local source table with a remote content service and background sync scheduling. Reads
 * come from the DAO as Flows, with each row converted by ConfigMapper. Writes call the remote
 * service around the DAO: createSource tests the connection before inserting, updateSource reads
 * the old row before overwriting it so it can clear content for types switched off, and
 * deleteSource removes the row and then clears its cache. Most suspend methods catch exceptions
 * and hand them back inside a Result instead of throwing. A successful sync enables new categories
 * for every profile, and scheduleSync queues a delayed WorkManager job per source that needs a
 * network connection.
 */
package cyritix

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.cyritix.data.repository.worker.SourceSyncWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.core.*
import app.core.ProfileCategoryPermissionRepository as CategoryDao

/**
 * Implementation of [SourceRepository].
 * 
 * - Source management (CRUD) is handled locally.
 * - Content operations are delegated to [ContentSource].
 */
class SourceRepositoryImpl(
    private val sourceDao: PlaylistDao,
    private val remoteService: ContentSource,
    private val profileDao: ProfileDao,
    private val categoryDao: CategoryDao,
    private val workScheduler: WorkManager
) : SourceRepository {

    // ============================================
    // SOURCE CRUD OPERATIONS (Local Only)
    // ============================================

    override fun observeAllSources(): Flow<List<CyriTixSource>> {
        // Each emission of the DAO list is converted row by row, so observers get a fresh mapped
        // list whenever the table changes.
        return sourceDao.getAllSources().map { entities ->
            entities.map { ConfigMapper.toSource(it) }
        }
    }

    override fun observeSourcesByProfile(profileId: String): Flow<List<CyriTixSource>> {
        return sourceDao.getSourcesByProfile(profileId).map { entities ->
            entities.map { ConfigMapper.toSource(it) }
        }
    }

    /**
     * Runs the same profile query with the literal profile id "default", so it matches
     * observeSourcesByProfile("default").
     */
    override fun observeDefaultSources(): Flow<List<CyriTixSource>> {
        return sourceDao.getSourcesByProfile("default").map { entities ->
            entities.map { ConfigMapper.toSource(it) }
        }
    }

    override suspend fun getSource(sourceId: String): CyriTixSource? {
        // Returns null when no row has this id, because the mapper only runs on a non-null entity.
        return sourceDao.getSourceById(sourceId)?.let { ConfigMapper.toSource(it) }
    }

    /**
     * The source is persisted only if the connection test does not report Failure. A Loading
     * result falls through and the source is still inserted.
     */
    override suspend fun createSource(source: CyriTixSource): Result<CyriTixSource> {
        return try {
            // HOW: PRE-VALIDATION. Attempt a connection test before persisting.
            when (val testResult = remoteService.testSourceConnection(source)) {
                is ContentResult.Success -> Logger.d(TAG, "Source connection test successful")
                is ContentResult.Failure -> {
                    Logger.e(TAG, "Source connection test failed", testResult.error)
                    // Returning here exits before the insert, so a failed test leaves the database
                    // unchanged.
                    return Result.failure(testResult.error)
                }
                is ContentResult.Loading -> { /* Ignore */ }
            }

            // The profile id is taken from the source itself and passed to the mapper alongside
            // it.
            val profileId = source.profileId
            
            // HOW: PERSISTENCE. Save the source to the Room database.
            sourceDao.insertSource(ConfigMapper.toSourceEntity(source, profileId))
            
            // WHAT: Returns the created source object.
            Logger.d(TAG, "Source created successfully: ${source.name}")
            Result.success(source)
        } catch (e: Exception) {
            // Any exception thrown by the test or the insert ends up here and is returned as a
            // failed Result.
            Logger.e(TAG, "Failed to create source", e)
            Result.failure(e)
        }
    }

    /**
     * The stored row must be read before the update, because the old enable flags are the only way
     * to tell which content types were switched off.
     */
    override suspend fun updateSource(source: CyriTixSource): Result<CyriTixSource> {
        return try {
            // Get current source to compare enable states
            val currentSourceEntity = sourceDao.getSourceById(source.id)
            val currentSource = currentSourceEntity?.let { ConfigMapper.toSource(it) }
            
            val profileId = source.profileId
            
            // The overwrite happens before any clearing, so a failed clear still leaves the new
            // settings saved.
            sourceDao.updateSource(ConfigMapper.toSourceEntity(source, profileId))
            
            // If content types were disabled, clear their cached content.
            if (currentSource != null) {
                // Only a change from enabled to disabled counts. For example, live true to false
                // gives true here, while movies going from false to true gives false below and
                // keeps its content.
                val liveTvEnabledChanged = (currentSource.liveTvEnabled && !source.liveTvEnabled)
                val moviesEnabledChanged = (currentSource.moviesEnabled && !source.moviesEnabled)
                val seriesEnabledChanged = (currentSource.seriesEnabled && !source.seriesEnabled)
                
                // If no row existed before, currentSource is null and nothing is cleared.
                if (liveTvEnabledChanged || moviesEnabledChanged || seriesEnabledChanged) {
                    // A Failure from the clear is only logged, and the method still returns
                    // success for the update.
                    when (val clearResult = remoteService.clearDisabledContentTypes(
                        source.id,
                        liveTvEnabledChanged,
                        moviesEnabledChanged,
                        seriesEnabledChanged
                    )) {
                        is ContentResult.Success -> Logger.d(
                            TAG,
                            "Cleared disabled content types for source ${source.id}: live=$liveTvEnabledChanged" +
                                " movies=$moviesEnabledChanged series=$seriesEnabledChanged"
                        )
                        is ContentResult.Failure -> Logger.e(
                            TAG,
                            "Failed clearing disabled content types for source ${source.id}",
                            clearResult.error
                        )
                        is ContentResult.Loading -> { /* Ignore */ }
                    }
                }
            }
            
            // WHAT: Returns the updated source object.
            Logger.d(TAG, "Source updated successfully: ${source.name}")
            Result.success(source)
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to update source", e)
            Result.failure(e)
        }
    }

    /**
     * The row is deleted first. If clearing the cache then throws, the row is already gone but the
     * caller gets a failure.
     */
    override suspend fun deleteSource(sourceId: String): Result<Unit> {
        return try {
            // HOW: CASCADE CLEANUP. Remove the source record, then wipe its cached content.
            sourceDao.deleteSourceById(sourceId)
            remoteService.clearSourceCache(sourceId)
            
            Logger.d(TAG, "Source deleted successfully: $sourceId")
            Result.success(Unit)
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to delete source", e)
            Result.failure(e)
        }
    }

    /**
     * The message in the Result comes from the remote test, or is a fixed "Connecting..." string
     * while the test is still loading.
     */
    override suspend fun testConnection(source: CyriTixSource): Result<String> {
        return try {
            // Use ContentSource for connection test
            when (val result = remoteService.testSourceConnection(source)) {
                is ContentResult.Success -> {
                    // A payload that is not a String makes this cast throw, and the catch below
                    // turns that into a failure.
                    val message = result.data as String
                    Logger.d(TAG, "Connection test successful for: ${source.name} - $message")
                    Result.success(message)
                }
                is ContentResult.Failure -> {
                    Logger.e(TAG, "Connection test failed", result.error)
                    Result.failure(result.error)
                }
                is ContentResult.Loading -> {
                    Result.success("Connecting...")
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Connection test error", e)
            Result.failure(e)
        }
    }

    // ============================================
    // SOURCE SYNC (Delegate to ContentSource)
    // ============================================

    override suspend fun syncSource(sourceId: String): Result<Unit> {
        return try {
            Logger.d(TAG, "Starting sync for source: $sourceId")
            
            // The remote result decides the outcome. Success and Loading both return success, but
            // categories are enabled only on Success.
            when (val result = remoteService.syncSource(sourceId, true)) {
                is ContentResult.Success -> {
                    // WHAT: If sync succeeds, enable any newly discovered categories.
                    Logger.d(TAG, "Source sync completed successfully")
                    // autoEnableCategories catches and logs its own errors, so a problem here
                    // never turns a successful sync into a failure.
                    autoEnableCategories(sourceId)
                    Result.success(Unit)
                }
                is ContentResult.Failure -> {
                    Logger.e(TAG, "Source sync failed", result.error)
                    Result.failure(result.error)
                }
                is ContentResult.Loading -> {
                    Result.success(Unit)
                }
            }
            
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to sync source", e)
            Result.failure(e)
        }
    }

    /**
     * Only sources returned as active for the profile are checked. An empty list returns success
     * at once.
     */
    override suspend fun validateCategoryIntegrity(profileId: String): Result<Unit> {
        // HOW: INTEGRITY SWEEP. Run a category integrity check for every active source of the profile.
        return try {
            val activeSources = sourceDao.getActiveSourcesByProfile(profileId)
            if (activeSources.isEmpty()) return Result.success(Unit)

            Logger.d(TAG, "Validating category integrity for ${activeSources.size} active sources")
            
            // The results of the per-source checks are not inspected. An exception from one source
            // stops the loop for the sources after it.
            activeSources.forEach { source ->
                remoteService.validateCategoryIntegrity(source.id)
            }
            
            Result.success(Unit)
        } catch (e: Exception) {
            // Errors are logged, but the result is still success, so callers never see this sweep
            // fail.
            Logger.e(TAG, "Category integrity check failed", e)
            Result.success(Unit)
        }
    }

    /**
     * Clears cached content for each source in the profile, using a one-time snapshot of its
     * sources.
     */
    override suspend fun clearCache(profileId: String): Result<Unit> {
        // HOW: CACHE PURGE. Delegate to [ContentSource] for each source in the profile.
        return try {
            // first() takes the current list from the Flow and stops collecting, so the loop does
            // not run again when the table changes.
            val sources = sourceDao.getSourcesByProfile(profileId).first()
            Logger.d(TAG, "Clear cache requested for profile: $profileId, sources=${sources.size}")
            // An exception from one source's clear skips the remaining sources and returns a
            // failure.
            sources.forEach { source ->
                Logger.d(TAG, "Clearing cache for source: ${source.id} (${source.name})")
                remoteService.clearSourceCache(source.id)
            }
            
            Logger.d(TAG, "Cleared cache (including EPG) for ${sources.size} sources in profile: $profileId")
            Result.success(Unit)
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to clear cache for profile: $profileId", e)
            Result.failure(e)
        }
    }

    /**
     * The work is unique per source id, and REPLACE cancels a pending request for that source. For
     * example, calling this at 0 s and again at 20 s leaves one job that becomes eligible at about
     * 50 s, once a network connection is available.
     */
    override fun scheduleSync(sourceId: String) {
        // HOW: SCHEDULING. Enqueue a [SourceSyncWorker] for background execution.
        val constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED
        )

        // The source id travels to the worker as input data under the key source_id. The shared
        // tag lets every source's sync job be looked up together.
        val syncWorkRequest = OneTimeWorkRequestBuilder<SourceSyncWorker>()
            .setConstraints(constraints)
            .setInputData(workDataOf("source_id" to sourceId))
            .addTag("sync_sources")
            .setInitialDelay(30, TimeUnit.SECONDS)
            .build()

        workScheduler.enqueueUniqueWork(
            "source_sync_$sourceId",
            ExistingWorkPolicy.REPLACE,
            syncWorkRequest
        )
        
        Logger.d(TAG, "Scheduled background sync for source: $sourceId")
    }

    /**
     * HOW: CATEGORY MIGRATION. 
     * WHAT: Enables the categories newly discovered for a source in every profile.
     */
    suspend fun autoEnableCategories(sourceId: String) {
        try {
            // Takes a one-time snapshot of all profiles, so profiles created after this call are
            // not covered by this run.
            val profiles = profileDao.getAllProfiles().first()
            // Each profile gets the new categories of this one source. An exception on any profile
            // stops the loop and is only logged.
            profiles.forEach { profile ->
                // Enable NEW categories of this source for the profile.
                categoryDao.enableNewCategories(profile.id, sourceId)
            }
            
            Logger.d(TAG, "Auto-enabled NEW categories from source $sourceId for ${profiles.size} profiles")
            
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to auto-enable categories for profiles", e)
        }
    }

    companion object {
        /**
         * The log tag shared by every Logger call in this class.
         */
        private const val TAG = "SourceRepository"
    }
}
