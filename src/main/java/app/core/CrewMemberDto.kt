package app.core

import com.google.gson.annotations.SerializedName

/**
 * A full profileUrl wins; otherwise profilePath "/a.jpg" becomes the TMDB w185 image URL, and a
 * path without a leading slash is returned unchanged.
 */
data class CrewMemberDto(
    @SerializedName("id")
    val id: Int,
    val name: String,
    val job: String?,
    val department: String?,
    @SerializedName("profileUrl")
    private val profileUrl: String? = null,
    @SerializedName("profile_path")
    val profilePath: String? = null
) {
    // Falls back to the TMDB image path when no full profile URL is given
    val profileImageUrl: String?
        get() = profileUrl ?: profilePath?.let { path ->
            if (path.startsWith("/")) "https://image.tmdb.org/t/p/w185$path" else path
        }
}
