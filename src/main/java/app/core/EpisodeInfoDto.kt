/*
 * Holds one episode's details for Gson, each property mapped to the JSON key of the same name;
 * five of the fields are nullable.
 */
package app.core

import com.google.gson.annotations.SerializedName as m67

data class EpisodeInfoDto(
    @m67("id") val id: Int,
    @m67("name") val name: String,
    @m67("overview") val overview: String?,
    @m67("airDate") val airDate: String?,
    @m67("seasonNumber") val seasonNumber: Int,
    @m67("episodeNumber") val episodeNumber: Int,
    @m67("runtime") val runtime: Int?,
    @m67("stillUrl") val stillUrl: String?,
    @m67("voteAverage") val voteAverage: Double?
)
