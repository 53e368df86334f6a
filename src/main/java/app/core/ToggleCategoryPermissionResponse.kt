/*
 * A Gson-mapped reply with a category id, a source id and whether that category is allowed.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ToggleCategoryPermissionResponse(
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("sourceId")
    val sourceId: String,
    @SerializedName("isAllowed")
    val isAllowed: Boolean
)
