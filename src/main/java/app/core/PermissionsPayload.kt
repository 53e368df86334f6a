package app.core

import com.google.gson.annotations.SerializedName

/** GET /api/permissions/source/{id}: a source's categories by content type, as the set-up page reads them. */
data class PermissionsPayload(
    @SerializedName("profileId") val profileId: String,
    @SerializedName("sourceId") val sourceId: String,
    @SerializedName("sourceName") val sourceName: String,
    @SerializedName("types") val categories: List<CategoryTypePermissionsDto>,
    @SerializedName("totalAllowed") val totalAllowed: Int,
    @SerializedName("totalCount") val totalCategories: Int,
)
