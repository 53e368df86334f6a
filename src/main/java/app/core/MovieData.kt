package app.core

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Movie data model
 */
data class MovieData(
    @field:JsonKey("stream_id") val streamId: Int?,
    @field:JsonKey("name") val name: String?,
    @field:JsonKey("added") val added: String?,
    @field:JsonKey("category_id") val categoryId: String?,
    @field:JsonKey("container_extension") val containerExtension: String?,
    @field:JsonKey("custom_sid") val customSid: String?,
    @field:JsonKey("direct_source") val directSource: String?
)
