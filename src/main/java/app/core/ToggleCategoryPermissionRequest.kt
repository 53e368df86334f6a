/*
 * Gson request body carrying one category ID under "categoryId".
 */
package app.core

import com.google.gson.annotations.SerializedName as JsonField

data class ToggleCategoryPermissionRequest(
    @JsonField("categoryId") val categoryId: String
)
