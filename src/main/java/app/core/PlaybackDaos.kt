package app.core

import com.cyritix.core.database.CyriTixDatabase
import kotlinx.coroutines.flow.Flow

/** Watch positions of movies and episodes, per profile (profile_watch_progress). */
class WatchProgressDao(@JvmField val database: CyriTixDatabase) {
    suspend fun upsertProgress(profileId: String, contentId: String, contentType: String, position: Long, duration: Long, lastWatchedAt: Long) {
        DaoQueries.write(
            database,
            "INSERT OR REPLACE INTO profile_watch_progress (profileId, contentId, contentType, watchPosition, watchDuration, lastWatchedAt) VALUES (?, ?, ?, ?, ?, ?)",
            profileId, contentId, contentType, position, duration, lastWatchedAt
        )
    }

    suspend fun clearAll(profileId: String) {
        DaoQueries.write(database, "DELETE FROM profile_watch_progress WHERE profileId = ?", profileId)
    }

    suspend fun getWatchProgress(profileId: String, contentId: String): WatchProgressEntity? =
        DaoQueries.read(database, "SELECT * FROM profile_watch_progress WHERE profileId = ? AND contentId = ?", profileId, contentId) { c ->
            DaoQueries.first(c, ::entityOf)
        }

    /** A profile's saved rows of one content type (MOVIE, EPISODE), the last watched first. */
    suspend fun getProgressOfType(profileId: String, contentType: String): List<WatchProgressEntity> =
        DaoQueries.read(
            database, "SELECT * FROM profile_watch_progress WHERE profileId = ? AND contentType = ? ORDER BY lastWatchedAt DESC", profileId, contentType
        ) { c -> DaoQueries.list(c, ::entityOf) }

    private fun entityOf(c: android.database.Cursor) = WatchProgressEntity(
        DaoQueries.string(c, "profileId"), DaoQueries.string(c, "contentId"), DaoQueries.string(c, "contentType"),
        DaoQueries.long(c, "watchPosition"), DaoQueries.long(c, "watchDuration"), DaoQueries.long(c, "lastWatchedAt")
    )

    /** The position as a whole percent of the duration; null without a row or a duration. */
    suspend fun getWatchProgressPercent(profileId: String, contentId: String): Int? =
        getWatchProgress(profileId, contentId)?.takeIf { it.watchDuration > 0 }?.let { (it.watchPosition * 100 / it.watchDuration).toInt() }
}

/** The stored position, as the repository reads it. */
val WatchProgressEntity.lastPosition: Long get() = watchPosition

/** Row of profile_allowed_categories: a category a profile may see. */
data class CategoryPermission(val profileId: String, val categoryId: String, val sourceId: String, val allowedAt: Long)

/** Which categories each profile may see (profile_allowed_categories). */
class ProfileCategoryPermissionDao(@JvmField val database: CyriTixDatabase) {
    private val table = arrayOf("profile_allowed_categories")

    fun observeAllowedCategories(profileId: String): Flow<List<String>> =
        DaoQueries.observe(database, table, "SELECT categoryId FROM profile_allowed_categories WHERE profileId = ?", profileId) { c -> DaoQueries.list(c) { it.getString(0) } }

    /** Categories of the stored sources that the profile has no permission row for. */
    fun observeDisabledCategoryIds(profileId: String): Flow<List<String>> =
        DaoQueries.observe(
            database, arrayOf("categories", "profile_allowed_categories"),
            "SELECT id FROM categories WHERE id NOT IN (SELECT categoryId FROM profile_allowed_categories WHERE profileId = ?)", profileId
        ) { c -> DaoQueries.list(c) { it.getString(0) } }

    suspend fun isCategoryAllowed(profileId: String, categoryId: String): Boolean =
        DaoQueries.read(database, "SELECT EXISTS(SELECT 1 FROM profile_allowed_categories WHERE profileId = ? AND categoryId = ?)", profileId, categoryId) { it.moveToFirst() && it.getInt(0) != 0 }

    suspend fun allowCategory(permission: CategoryPermission) {
        DaoQueries.write(
            database, "INSERT OR REPLACE INTO profile_allowed_categories (profileId, categoryId, sourceId, allowedAt) VALUES (?, ?, ?, ?)",
            permission.profileId, permission.categoryId, permission.sourceId, permission.allowedAt
        )
    }

    suspend fun allowMultipleCategories(permissions: List<CategoryPermission>) {
        permissions.forEach { allowCategory(it) }
    }

    suspend fun disallowCategory(profileId: String, categoryId: String) {
        DaoQueries.write(database, "DELETE FROM profile_allowed_categories WHERE profileId = ? AND categoryId = ?", profileId, categoryId)
    }

    suspend fun getAllowedCategoryIdsForSource(profileId: String, sourceId: String): List<String> =
        DaoQueries.read(database, "SELECT categoryId FROM profile_allowed_categories WHERE profileId = ? AND sourceId = ?", profileId, sourceId) { c -> DaoQueries.list(c) { it.getString(0) } }

    suspend fun disallowAllCategories(profileId: String) {
        DaoQueries.write(database, "DELETE FROM profile_allowed_categories WHERE profileId = ?", profileId)
    }

    suspend fun disallowCategoriesFromSource(profileId: String, sourceId: String) {
        DaoQueries.write(database, "DELETE FROM profile_allowed_categories WHERE profileId = ? AND sourceId = ?", profileId, sourceId)
    }
}

/** The downloads store the component builds; no screen reads it yet. */
class DownloadDao(@JvmField val database: CyriTixDatabase)

class DownloadRepository(private val downloadDao: DownloadDao)
