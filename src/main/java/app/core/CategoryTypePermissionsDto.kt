package app.core

import com.google.gson.annotations.SerializedName

/**
 * Permissions of one content type: its categories with the allowed and total counts.
 */
data class CategoryTypePermissionsDto(
    @SerializedName("type") val type: String,
    @SerializedName("categories") val categories: List<CategoryPermissionDto>,
    @SerializedName("allowedCount") val allowedCount: Int,
    @SerializedName("totalCount") val totalCount: Int,
)
