/*
 * Records and removes per-profile favorites through FavoriteDao, then copies the change onto a
 * favorite flag in the channel, series or episode rows through CyriTixDao. addFavorite and
 * removeFavorite write the favorites row first and then call updateFavoriteFlag. removeFavorite is
 * given only the ID, so it first finds the content type with getContentType. toggleFavorite checks
 * whether the profile/content pair exists and hands off to remove or add. The public methods
 * report failure as Result.failure instead of throwing.
 */
package app.core

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Repository for managing user favorites across all content types.
 *
 * Adding or removing a favorite also syncs the favorite flag on the content entity.
 */
class FavoriteRepository(
    private val favoriteDao: FavoriteDao,
    private val dao: CyriTixDao
) : IFavoriteRepository, Tagged2 {

    /**
     * Add content to favorites
     */
    override suspend fun addFavorite(
        profileId: String,
        contentId: String,
        contentType: MediaType
    ): Result<Unit> {
        return try {
            // Each call builds a new row with a random UUID and the current wall-clock time in
            // milliseconds, so no two calls share an ID.
            val favorite = FavoriteEntity(
                id = UUID.randomUUID().toString(),
                profileId = profileId,
                contentId = contentId,
                contentType = contentType.name,
                addedAt = Date().time
            )
            // The insert runs in a Room transaction (the true argument). If it throws, the flag
            // update is skipped and the catch below returns the failure.
            CoroutinesRoom.execute(favoriteDao.database, true, Callable {
                favoriteDao.insertFavorite(favorite)
            })

            // Update the favorite flag in the content table
            updateFavoriteFlag(contentId, contentType, true)

            AppLog.d("FavoriteRepository", "Added to favorites: $contentId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.w("FavoriteRepository", "Failed to add favorite", e)
            Result.failure(e)
        }
    }

    /**
     * Remove content from favorites
     */
    override suspend fun removeFavorite(
        profileId: String,
        contentId: String
    ): Result<Unit> {
        return try {
            // The delete matches profile and content ID together, so another profile's favorite
            // for the same content is left alone.
            CoroutinesRoom.execute(favoriteDao.database, true, Callable {
                favoriteDao.removeFavoriteByContent(profileId, contentId)
            })

            // We need to determine content type to update the flag
            val contentType = getContentType(contentId)
            // getContentType returns null when the ID is in none of the content tables. In that
            // case only the favorites row is removed.
            if (contentType != null) {
                updateFavoriteFlag(contentId, contentType, false)
            }

            AppLog.d("FavoriteRepository", "Removed from favorites: $contentId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.w("FavoriteRepository", "Failed to remove favorite", e)
            Result.failure(e)
        }
    }

    /**
     * Toggle favorite status
     */
    override suspend fun toggleFavorite(
        profileId: String,
        contentId: String,
        contentType: MediaType
    ): Result<Boolean> {
        return try {
            val sql = "SELECT EXISTS(SELECT 1 FROM favorites WHERE profileId = ? AND contentId = ?)"
            // The second argument is the number of bind slots. Both placeholders are filled below
            // before the query runs.
            val statement = RoomSQLiteQuery.acquire(sql, 2)
            statement.bindString(1, profileId)
            statement.bindString(2, contentId)
            val signal = CancellationSignal()
            // Passing false runs the read outside a transaction. The signal lets Room cancel the
            // query if the calling coroutine is cancelled.
            val exists = CoroutinesRoom.execute(favoriteDao.database, false, signal, Callable {
                favoriteDao.isFavorite(statement)
            })
            if (exists) {
                // The returned Result is mapped to the new state: false after a removal, true
                // after an add. A failure passes through unchanged.
                removeFavorite(profileId, contentId).map { false }
            } else {
                addFavorite(profileId, contentId, contentType).map { true }
            }
        } catch (e: Exception) {
            AppLog.w("FavoriteRepository", "Failed to toggle favorite", e)
            Result.failure(e)
        }
    }

    /**
     * Update the favorite flag in the content table
     */
    suspend fun updateFavoriteFlag(
        contentId: String,
        contentType: MediaType,
        value: Boolean
    ) {
        // Errors here are logged and not rethrown, so a failed flag update still lets addFavorite
        // and removeFavorite return success.
        try {
            val db = dao.database
            when (contentType) {
                MediaType.CHANNEL -> {
                    // Update the channel's favorite flag
                    CoroutinesRoom.execute(db, true, Callable {
                        dao.updateChannelFavoriteFlag(contentId, value, System.currentTimeMillis())
                    })
                }
                MediaType.MOVIE -> {
                    Unit
                }
                MediaType.SERIES -> {
                    CoroutinesRoom.execute(db, true, Callable {
                        dao.updateSeriesFavoriteFlag(contentId, value, System.currentTimeMillis())
                    })
                }
                MediaType.EPISODE -> {
                    CoroutinesRoom.execute(db, true, Callable {
                        dao.updateEpisodeFavoriteFlag(contentId, value, System.currentTimeMillis())
                    })
                }
            }
        } catch (e: Exception) {
            AppLog.w("FavoriteRepository", "Failed to update content favorite flag", e)
        }
    }

    /**
     * Determine content type for a given content ID by searching all tables
     */
    suspend fun getContentType(contentId: String): MediaType? {
        // Tables are checked in this order and the first match wins. An ID found in two tables is
        // reported as the earlier type.
        if (dao.getChannelById(contentId) != null) return MediaType.CHANNEL
        if (dao.getMovieById(contentId) != null) return MediaType.MOVIE
        if (dao.getSeriesById(contentId) != null) return MediaType.SERIES

        val sql = "SELECT * FROM episodes WHERE id = ?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, contentId)
        val signal = CancellationSignal()
        val episode = CoroutinesRoom.execute(dao.database, false, signal, Callable {
            dao.queryEpisode(statement)
        })
        if (episode != null) return MediaType.EPISODE

        return null
    }
}
