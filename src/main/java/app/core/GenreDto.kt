package app.core

import com.google.gson.annotations.SerializedName

/**
 * Genre DTO
 */
data class GenreDto(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String
)
