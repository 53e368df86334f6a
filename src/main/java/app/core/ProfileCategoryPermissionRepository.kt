package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Which categories each profile may see: one allowed row per profile and category. The view
 * models' names (observeAllowedCategoryIds, toggleCategory, setSourceEnabled) hand on to the
 * repository's own.
 */
interface ProfileCategoryPermissionRepository : Marker4 {
    fun observeAllowedCategories(profileId: String): Flow<List<String>>

    /** Categories of the profile's sources that have no allowed row. */
    fun observeDisabledCategoryIds(profileId: String): Flow<List<String>>

    suspend fun toggleCategoryPermission(profileId: String, categoryId: String, sourceId: String): Boolean

    suspend fun allowAllCategories(profileId: String)

    suspend fun allowAllCategoriesForSource(profileId: String, sourceId: String)

    suspend fun allowNewCategoriesForSource(profileId: String, sourceId: String)

    suspend fun disallowAllCategories(profileId: String)

    suspend fun disallowAllCategoriesForSource(profileId: String, sourceId: String)

    /** The default profile has no category restriction (null), as the profile sync reads it. */
    fun observeAllowedCategoryIds(profileId: String): Flow<List<String>?> =
        if (profileId == "default") flowOf(null) else observeAllowedCategories(profileId)

    suspend fun toggleCategory(profileId: String, categoryId: String, sourceId: String): Boolean =
        toggleCategoryPermission(profileId, categoryId, sourceId)

    suspend fun setSourceEnabled(profileId: String, sourceId: String, enabled: Boolean) {
        if (enabled) allowAllCategoriesForSource(profileId, sourceId) else disallowAllCategoriesForSource(profileId, sourceId)
    }
}
