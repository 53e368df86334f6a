/*
 * Watch-list repository that writes through WatchListDao and exposes the DAO's flows unchanged for
 * reads. Each write logs success or failure through AppLogger and rethrows any exception.
 * toggleWatchList checks existence and then calls add or remove, so a failure there is logged
 * twice: once by the inner method and once by the toggle.
 */
package app.core

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of WatchListRepository.
 */
class WatchListRepositoryImpl(
 val watchListDao: WatchListDao,
) : WatchListRepository {
 override suspend fun addToWatchList(
 profileId: String,
 contentId: String,
 request: WatchListRequest,
 ) {
 try {
 watchListDao.insert(
 WatchListRecord(
 id = UUID.randomUUID().toString(),
 profileId = profileId,
 contentId = contentId,
 contentType = request.contentType,
 addedAt = System.currentTimeMillis(),
 ),
 )
 AppLogger.info("WatchListRepository", "Added to watch list: $contentId (type: ${request.contentType})")
 } catch (e: Exception) {
 AppLogger.error("WatchListRepository", "Failed to add to watch list", e)
 // Rethrowing after logging keeps the failure visible to the caller instead of swallowing it.
 throw e
 }
 }

 override suspend fun removeFromWatchList(
 profileId: String,
 contentId: String,
 ) {
 try {
 // Deletion is by profile and content id together, so the same content on another profile is kept.
 watchListDao.deleteByContentId(profileId, contentId)
 AppLogger.info("WatchListRepository", "Removed from watch list: $contentId")
 } catch (e: Exception) {
 AppLogger.error("WatchListRepository", "Failed to remove from watch list", e)
 throw e
 }
 }

 override suspend fun toggleWatchList(
 profileId: String,
 contentId: String,
 request: WatchListRequest,
 ): Boolean {
 try {
 val exists = watchListDao.exists(profileId, contentId)
 // Returns true when the item was added and false when it was removed.
 return if (!exists) {
 addToWatchList(profileId, contentId, request)
 true
 } else {
 removeFromWatchList(profileId, contentId)
 false
 }
 } catch (e: Exception) {
 AppLogger.error("WatchListRepository", "Failed to toggle watch list", e)
 throw e
 }
 }

 override fun observeContains(
 profileId: String,
 contentId: String,
 ): Flow<Boolean> = watchListDao.observeExists(profileId, contentId)

 override fun observeCount(profileId: String): Flow<Int> = watchListDao.observeCount(profileId)

 /**
  * Takes no profileId, unlike the other reads, so it returns whatever observeAll emits.
  */
 override fun getAllItems(): Flow<List<WatchListRecord>> = watchListDao.observeAll()
}
