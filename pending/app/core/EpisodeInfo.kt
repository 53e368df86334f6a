package app.core

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys missing from the JSON stay null; duration arrives both as
 * seconds and as text.
 */
data class EpisodeInfo(
    @SerializedName("tmdb_id") val tmdbId: Int? = null,
    @SerializedName("releasedate") val releaseDate: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("duration_secs") val durationSecs: Int? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("movie_image") val movieImage: String? = null,
    @SerializedName("bitrate") val bitrate: Int? = null,
    @SerializedName("rating") val rating: String? = null
)
