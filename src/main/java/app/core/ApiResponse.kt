package app.core

import com.google.gson.annotations.SerializedName as JsonName

/**
 * JSON response wrapper: { "success": bool, "data": T?, "error": string? }
 */
data class ApiResponse<out T>(
    @JsonName("success")
    val success: Boolean = true,

    @JsonName("data")
    val data: T? = null,

    @JsonName("error")
    val error: String? = null,

    @JsonName("message")
    val message: String? = null,
)
