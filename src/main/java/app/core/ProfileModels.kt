package app.core

import java.util.Date
import kotlinx.coroutines.flow.Flow

/** The per-profile settings kept with a profile. */
data class ProfileSettings(
    val contentRating: String = "ALL",
    val language: String = "en",
    val autoPlay: Boolean = true,
    val subtitles: String = "off",
    val quality: String = "auto"
)

/** A viewer profile. A profile with a PIN asks for it before it opens. */
data class ProfileData(
    @JvmField val id: String,
    val name: String,
    val avatar: String? = null,
    val isKids: Boolean = false,
    val isLocked: Boolean = false,
    val pin: String? = null,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val isActive: Boolean = false,
    val settings: ProfileSettings = ProfileSettings()
) {
    @JvmField
    val hasPin: Boolean = !pin.isNullOrEmpty()

    // The same values under the names other screens read them by.
    val pinEnabled: Boolean get() = hasPin
    val limited: Boolean get() = isKids
    val isKidsProfile: Boolean get() = isKids
}

typealias Profile = ProfileData

/** The viewer profiles and which one is active. */
interface ProfileRepository {
    fun observeActiveProfile(): Flow<ProfileData?>

    suspend fun getProfile(id: String): ProfileData?

    suspend fun setActiveProfile(id: String): Result<Unit>

    suspend fun createProfile(profile: ProfileData): Result<ProfileData>

    suspend fun updateProfile(profile: ProfileData): Result<ProfileData>

    suspend fun deleteProfile(id: String): Result<Unit>

    suspend fun verifyPin(id: String, pin: String): Boolean

    fun getAllProfiles(): Flow<List<ProfileData>>

    /** The id of the active profile; null while none is. */
    val activeProfileId: Flow<String?>

    fun getActiveProfile(): Flow<ProfileData?>
}

typealias ProfileRepositoryImpl = ProfileRepository3

/** A profiles row, under the parameter names the profile repository passes. */
fun ProfileEntity(
    id: String,
    name: String,
    avatar: String?,
    isKids: Boolean,
    isLocked: Boolean,
    pin: String?,
    createdAt: Long,
    updatedAt: Long,
    isActive: Boolean,
    contentRating: String,
    language: String,
    showRecent: Boolean,
    enableParentalControl: Boolean,
    showAdultContent: Boolean,
    parentalRating: Int,
    autoPlay: Boolean,
    subtitles: String,
    quality: String
): ProfileEntity = ProfileEntity(
    id, name, avatar, isKids, isLocked, pin, createdAt, updatedAt, isActive, contentRating, quality, autoPlay,
    showAdultContent, enableParentalControl, parentalRating, language, subtitles, language
)

val ProfileEntity.avatar: String? get() = avatarUrl
val ProfileEntity.isKids: Boolean get() = isKidsProfile
val ProfileEntity.isLocked: Boolean get() = isPinProtected
val ProfileEntity.pin: String? get() = pinCode

/** The profile of a row; the per-profile settings come from their columns. */
fun ProfileEntity.toProfile(): ProfileData = ProfileData(
    id, name, avatarUrl, isKidsProfile, isPinProtected, pinCode, Date(createdAt), Date(updatedAt), isActive,
    ProfileSettings(theme, language, autoPlayNext, subtitleLanguage, layout)
)
