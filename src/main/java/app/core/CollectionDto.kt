package app.core

import com.google.gson.annotations.SerializedName

/** The film series a movie belongs to, as the metadata service sends it (MovieDto.belongsToCollection). */
data class CollectionDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("posterUrl") val posterUrl: String?,
    @SerializedName("backdropUrl") val backdropUrl: String?
)
