package app.core

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent JSON keys as null.
 */
data class StalkerGenre(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("censored") val censored: Int?,
    @SerializedName("active_sub") val activeSub: Boolean?,
    @SerializedName("modified") val modified: String?
) {
    /** The alias, under the names the client reads it by. */
    val alternateName: String? get() = alias
    val fallbackName: String? get() = alias

    /** The title, as a category's name. */
    val name: String? get() = title
}
