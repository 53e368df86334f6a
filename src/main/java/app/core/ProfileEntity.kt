package app.core

/** Row of the profiles table. */
data class ProfileEntity(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val isKidsProfile: Boolean,
    val isPinProtected: Boolean,
    val pinCode: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val isActive: Boolean,
    val theme: String,
    val layout: String,
    val autoPlayNext: Boolean,
    val showAdultContent: Boolean,
    val enableParentalControl: Boolean,
    val parentalRating: Int,
    val language: String,
    val subtitleLanguage: String,
    val audioLanguage: String,
)
