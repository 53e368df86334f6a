package app.core

import com.google.gson.annotations.SerializedName

/** One category in a profile's permission list, as the set-up page's API answers it. */
data class CategoryPermissionDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("sourceId") val sourceId: String,
    @SerializedName("isAllowed") val locked: Boolean,
) {
    fun isLocked(): Boolean = locked
}
