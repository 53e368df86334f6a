package app.core

import com.google.gson.annotations.SerializedName

/** One actor of a title's credits. */
data class CastMemberDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("character") val character: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("profileUrl") val profileUrl: String?
)

data class ProductionCountryDto(
    @SerializedName("iso_3166_1") val iso31661: String?,
    @SerializedName("name") val name: String?
)

data class ExternalIdsDto(
    @SerializedName("imdbId") val imdbId: String?,
    @SerializedName("tmdbId") val tmdbId: Int?
)

/** One episode of an Xtream get_series_info reply. */
data class EpisodeDto(
    @SerializedName("id") val id: String?,
    @SerializedName("episode_num") val episodeNumber: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("season") val seasonNumber: Int?,
    @SerializedName("direct_source") val streamUrl: String?,
    @SerializedName("info") val info: EpisodeDetails?
)

/** The info block of an Xtream episode. */
data class EpisodeDetails(
    @SerializedName("plot") val plot: String?,
    @SerializedName("movie_image") val movieImage: String?,
    @SerializedName("duration_secs") val durationSecs: Int?,
    @SerializedName("rating") val rating: String?
)
