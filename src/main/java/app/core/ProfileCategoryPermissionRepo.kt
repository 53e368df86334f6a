/*
 * Manages per-profile category permissions, where a permission row ties a profile to a category
 * from one source and records when it was allowed. The two observe methods hand back
 * permissionDao's Flows unchanged. The write methods either flip one row, or build batches of
 * CategoryPermission from the categories categoryDao returns for the content types "LIVE_TV",
 * "MOVIES" and "SERIES". sourceDao is used only to list a profile's active sources when allowing
 * everything. Every suspend method catches any Exception and logs it, so callers learn of a
 * failure only through toggleCategoryPermission returning false.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import app.core.CyriTixDao as CategoryDao
import app.core.RemoteApiClient as SourceDao

class ProfileCategoryPermissionRepo(
    private val permissionDao: ProfileCategoryPermissionDao,
    private val categoryDao: CategoryDao,
    private val sourceDao: SourceDao
) : ProfileCategoryPermissionRepository {
    /**
     * Passes the DAO's Flow straight through with no filtering or mapping, so it emits whatever
     * the DAO emits for this profile.
     */
    override fun observeAllowedCategories(profileId: String): Flow<List<String>> {
        return permissionDao.observeAllowedCategories(profileId)
    }

    override fun observeDisabledCategoryIds(profileId: String): Flow<List<String>> {
        return permissionDao.observeDisabledCategoryIds(profileId)
    }

    /**
     * Returns the new state: true after allowing and false after disallowing. It also returns
     * false when any step throws, so false on its own does not tell a removal apart from a
     * failure.
     */
    override suspend fun toggleCategoryPermission(
        profileId: String,
        categoryId: String,
        sourceId: String
    ): Boolean {
        return try {
            // A permission row being present is what "allowed" means here, so its presence decides
            // which branch runs.
            val exists = permissionDao.isCategoryAllowed(profileId, categoryId)

            if (exists) {
                // Removal is keyed by profile and category only, so sourceId is ignored on this
                // path.
                permissionDao.disallowCategory(profileId, categoryId)
                Logger.getInstance().info(
                    "ProfileCategoryPermissionRepo",
                    "Disallowed category $categoryId for profile $profileId"
                )
                false
            } else {
                // sourceId is stored only when a new row is created, along with the current time
                // as allowedAt.
                permissionDao.allowCategory(
                    CategoryPermission(
                        allowedAt = System.currentTimeMillis(),
                        profileId = profileId,
                        categoryId = categoryId,
                        sourceId = sourceId
                    )
                )
                Logger.getInstance().info(
                    "ProfileCategoryPermissionRepo",
                    "Allowed category $categoryId for profile $profileId"
                )
                true
            }
        } catch (e: Exception) {
            Logger.getInstance().e("ProfileCategoryPermissionRepo", "Failed to toggle category permission", e)
            false
        }
    }

    /**
     * Collects the categories of every active source into one list and writes them in a single
     * batch. For example, two active sources with 10 and 5 categories give one DAO call with 15
     * rows.
     */
    override suspend fun allowAllCategories(profileId: String) {
        try {
            val sources = sourceDao.getActiveSourcesByProfile(profileId)
            val permissions = mutableListOf<CategoryPermission>()
            // The time is read once, so every row in the batch shares the same allowedAt.
            val now = System.currentTimeMillis()

            for (source in sources) {
                // Categories of every content type offered by this source
                val allCategories = categoryDao.getCategoriesByType("LIVE_TV", source.id) +
                        categoryDao.getCategoriesByType("MOVIES", source.id) +
                        categoryDao.getCategoriesByType("SERIES", source.id)

                allCategories.forEach { category ->
                    permissions.add(
                        CategoryPermission(
                            profileId = profileId,
                            categoryId = category.id,
                            sourceId = source.id,
                            allowedAt = now
                        )
                    )
                }
            }

            // An empty batch is never sent to the DAO, but the log below still runs and reports 0.
            if (permissions.isNotEmpty()) {
                permissionDao.allowMultipleCategories(permissions)
            }

            Logger.getInstance().info(
                "ProfileCategoryPermissionRepo",
                "Allowed ${permissions.size} categories across all sources for profile $profileId"
            )
        } catch (e: Exception) {
            Logger.getInstance().e("ProfileCategoryPermissionRepo", "Failed to allow all categories", e)
        }
    }

    /**
     * Same as allowAllCategories but for one given source. It makes no call to sourceDao, so the
     * source is not checked for being active.
     */
    override suspend fun allowAllCategoriesForSource(profileId: String, sourceId: String) {
        try {
            val allCategories = categoryDao.getCategoriesByType("LIVE_TV", sourceId) +
                    categoryDao.getCategoriesByType("MOVIES", sourceId) +
                    categoryDao.getCategoriesByType("SERIES", sourceId)

            val now = System.currentTimeMillis()
            val permissions = allCategories.map { category ->
                CategoryPermission(
                    profileId = profileId,
                    categoryId = category.id,
                    sourceId = sourceId,
                    allowedAt = now
                )
            }

            if (permissions.isNotEmpty()) {
                permissionDao.allowMultipleCategories(permissions)
            }

            Logger.getInstance().info(
                "ProfileCategoryPermissionRepo",
                "Allowed ${permissions.size} categories from source $sourceId for profile $profileId"
            )
        } catch (e: Exception) {
            Logger.getInstance().e("ProfileCategoryPermissionRepo", "Failed to allow all categories for source", e)
        }
    }

    /**
     * Unlike allowAllCategoriesForSource, this writes only categories that have no permission yet,
     * so existing rows keep their original allowedAt. For example, if a source has 12 categories
     * and 9 are already allowed, 3 rows are written and the log says "(9 existing preserved)".
     */
    override suspend fun allowNewCategoriesForSource(profileId: String, sourceId: String) {
        try {
            val allSourceCategories = categoryDao.getCategoriesByType("LIVE_TV", sourceId) +
                    categoryDao.getCategoriesByType("MOVIES", sourceId) +
                    categoryDao.getCategoriesByType("SERIES", sourceId)

            // Turned into a set so each membership check in the filter below is a hash lookup.
            val alreadyAllowed = permissionDao.getAllowedCategoryIdsForSource(profileId, sourceId).toSet()

            val newCategories = allSourceCategories.filter { it.id !in alreadyAllowed }

            // Returns early inside the try, so nothing is written; the finishing log line is
            // replaced by this one.
            if (newCategories.isEmpty()) {
                Logger.getInstance().info(
                    "ProfileCategoryPermissionRepo",
                    "No new categories to allow from source $sourceId for profile $profileId"
                )
                return
            }

            val now = System.currentTimeMillis()
            val permissions = newCategories.map { category ->
                CategoryPermission(
                    profileId = profileId,
                    categoryId = category.id,
                    sourceId = sourceId,
                    allowedAt = now
                )
            }

            permissionDao.allowMultipleCategories(permissions)

            Logger.getInstance().info(
                "ProfileCategoryPermissionRepo",
                "Allowed ${permissions.size} NEW categories from source $sourceId for profile $profileId " +
                        "(${allSourceCategories.size - newCategories.size} existing preserved)"
            )
        } catch (e: Exception) {
            Logger.getInstance().e("ProfileCategoryPermissionRepo", "Failed to allow new categories for source", e)
        }
    }

    /**
     * Removes the profile's permissions through a single DAO call, with no source filter.
     */
    override suspend fun disallowAllCategories(profileId: String) {
        try {
            permissionDao.disallowAllCategories(profileId)
            Logger.getInstance().info(
                "ProfileCategoryPermissionRepo",
                "Disallowed all categories for profile $profileId"
            )
        } catch (e: Exception) {
            Logger.getInstance().e("ProfileCategoryPermissionRepo", "Failed to disallow all categories", e)
        }
    }

    /**
     * Removes only the permissions tied to this source and leaves the profile's other sources
     * untouched.
     */
    override suspend fun disallowAllCategoriesForSource(profileId: String, sourceId: String) {
        try {
            permissionDao.disallowCategoriesFromSource(profileId, sourceId)
            Logger.getInstance().info(
                "ProfileCategoryPermissionRepo",
                "Disallowed all categories from source $sourceId for profile $profileId"
            )
        } catch (e: Exception) {
            Logger.getInstance().e("ProfileCategoryPermissionRepo", "Failed to disallow all categories for source", e)
        }
    }
}
