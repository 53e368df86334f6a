/*
 * Holds film details from a JSON reply, such as names, images, ratings, cast, duration and stream
 * info. Gson maps each snake_case key to a property through @SerializedName. Every property is
 * nullable and defaults to null, so any key missing from the JSON stays null.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson uses, so the defaults apply to missing keys. Gson reads numbers inside the video and audio
 * maps as Double, and rating stays a String while rating_5based is a Double.
 */
data class VodInfo(
    @SerializedName("kinopoisk_url") val kinopoiskUrl: String? = null,
    @SerializedName("tmdb_id") val tmdbId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("o_name") val originalName: String? = null,
    @SerializedName("cover_big") val coverBig: String? = null,
    @SerializedName("movie_image") val movieImage: String? = null,
    @SerializedName("releasedate") val releaseDate: String? = null,
    @SerializedName("episode_run_time") val episodeRunTime: String? = null,
    @SerializedName("youtube_trailer") val youtubeTrailer: String? = null,
    @SerializedName("director") val director: String? = null,
    @SerializedName("actors") val actors: String? = null,
    @SerializedName("cast") val cast: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("age") val age: String? = null,
    @SerializedName("mpaa_rating") val mpaaRating: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("rating_5based") val rating5based: Double? = null,
    @SerializedName("rating_count_kinopoisk") val ratingCountKinopoisk: Int? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("backdrop_path") val backdropPath: List<String>? = null,
    @SerializedName("duration_secs") val durationSecs: Int? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("video") val video: Map<String, Any>? = null,
    @SerializedName("audio") val audio: Map<String, Any>? = null,
    @SerializedName("bitrate") val bitrate: Int? = null,
)
