/*
 * A profile repository backed by a DAO that converts between stored entities and `ProfileData`.
 * Dates are stored as epoch milliseconds. The active profile is the row whose `isActive` flag is
 * set, and its id is also written to the settings repository. The write methods catch exceptions,
 * log them and return them as `Result.failure` rather than throwing. Several public methods are
 * plain aliases of others.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.core.SettingsRepository as SettingsRepository2
import java.util.Date
import kotlinx.coroutines.flow.first

class ProfileRepository3(
    private val dataAccess: ProfileDao,
    private val settingsRepository: SettingsRepository2
) : ProfileRepository {

    companion object {
        /**
         * The `createdAt` and `updatedAt` values are millisecond timestamps wrapped in `Date`; for
         * example, 0 becomes the epoch instant.
         */
        private fun ProfileEntity.toProfile(): ProfileData = ProfileData(
            id = id,
            name = name,
            avatar = avatar,
            isKids = isKids,
            isLocked = isLocked,
            pin = pin,
            createdAt = Date(createdAt),
            updatedAt = Date(updatedAt),
            isActive = isActive,
            settings = ProfileSettings(theme, language, autoPlayNext, subtitleLanguage, layout)
        )

        /**
         * This is the reverse of `toProfile` for the dates, storing `Date.time` as milliseconds.
         */
        private fun ProfileData.toEntity(): ProfileEntity = ProfileEntity(
            id = id,
            name = name,
            avatar = avatar,
            isKids = isKids,
            isLocked = isLocked,
            pin = pin,
            createdAt = createdAt.time,
            updatedAt = updatedAt.time,
            isActive = isActive,
            contentRating = settings.contentRating,
            language = settings.language,
            true,
            true,
            false,
            18,
            autoPlay = settings.autoPlay,
            subtitles = settings.subtitles,
            quality = settings.quality
        )
    }

    /**
     * `LIMIT 1` returns one row even if several are flagged, and with no ORDER BY the row picked
     * is unspecified; when no row is flagged, null is emitted.
     */
    override fun observeActiveProfile(): Flow<ProfileData?> =
        dataAccess.observeActive(
            androidx.sqlite.db.SimpleSQLiteQuery(
                "SELECT * FROM profiles WHERE isActive = 1 LIMIT 1"
            )
        ).map { it?.toProfile() }

    override suspend fun getProfile(id: String): ProfileData? =
        dataAccess.getById(id)?.toProfile()

    override suspend fun setActiveProfile(id: String): Result<Unit> {
        return try {
            // The existence check comes first, so an unknown id fails with "Profile not found" and
            // leaves the current active profile and settings untouched.
            val profile = dataAccess.getById(id)
            if (profile != null) {
                // These three writes run in sequence; if a later one throws, the catch below
                // returns failure, and the earlier writes are not undone.
                dataAccess.clearActive()
                dataAccess.setActive(id)
                settingsRepository.setActiveProfileId(id)
                AppLog.i("ProfileRepository", "Active profile set to: ${profile.name} (id: $id)")
                Result.success(Unit)
            } else {
                Result.failure(Exception("Profile not found: $id"))
            }
        } catch (e: Exception) {
            AppLog.e("ProfileRepository", "Failed to set active profile", e)
            Result.failure(e)
        }
    }

    override suspend fun createProfile(profile: ProfileData): Result<ProfileData> {
        return try {
            // Success returns the caller's object as given, not a copy read back from the store.
            dataAccess.insert(profile.toEntity())
            AppLog.i("ProfileRepository", "Profile created: ${profile.name}")
            Result.success(profile)
        } catch (e: Exception) {
            AppLog.e("ProfileRepository", "Failed to create profile", e)
            Result.failure(e)
        }
    }

    override suspend fun updateProfile(profile: ProfileData): Result<ProfileData> {
        return try {
            dataAccess.update(profile.toEntity())
            AppLog.i("ProfileRepository", "Profile updated: ${profile.name}")
            Result.success(profile)
        } catch (e: Exception) {
            AppLog.e("ProfileRepository", "Failed to update profile", e)
            Result.failure(e)
        }
    }

    override suspend fun deleteProfile(id: String): Result<Unit> {
        return try {
            // The default id is refused before any lookup.
            if (id == "default") {
                return Result.failure(Exception("Cannot delete the default profile"))
            }
            val active = dataAccess.getById(id)
            // For an unknown id, `active` is null and the check is not true, so the call reaches
            // `deleteById` and reports success unless that call throws.
            if (active?.isActive == true) {
                return Result.failure(Exception("Cannot delete active profile"))
            }
            dataAccess.deleteById(id)
            AppLog.i("ProfileRepository", "Profile deleted: $id")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.e("ProfileRepository", "Failed to delete profile", e)
            Result.failure(e)
        }
    }

    /**
     * Every emission of the row list is mapped as a whole, so each emission is a complete
     * snapshot.
     */
    override fun getAllProfiles(): Flow<List<ProfileData>> =
        dataAccess.getAllProfiles().map { rows -> rows.map { it.toProfile() } }

    fun observeProfiles(): Flow<List<ProfileData>> = getAllProfiles()

    /**
     * This is null whenever no profile is flagged active.
     */
    override val activeProfileId: Flow<String?>
        get() = observeActiveProfile().map { it?.id }

    override fun getActiveProfile(): Flow<ProfileData?> = observeActiveProfile()

    /** The profile every install starts with, stored under the id "default". */
    fun observeDefaultProfile(): Flow<ProfileData?> =
        dataAccess.getAllProfiles().map { rows -> rows.firstOrNull { it.id == "default" }?.toProfile() }

    /**
     * Same as `setActiveProfile`, including its failure cases.
     */
    suspend fun selectProfile(id: String): Result<Unit> = setActiveProfile(id)

    override suspend fun verifyPin(id: String, pin: String): Boolean =
        try {
            // A missing profile compares null with the PIN and yields false; a match needs exact
            // string equality.
            dataAccess.getById(id)?.pin == pin
        } catch (e: Exception) {
            AppLog.w("ProfileRepository", "Failed to verify PIN", e)
            // Lookup errors count as a wrong PIN rather than propagating.
            false
        }
}
