package app.core

import com.google.gson.annotations.SerializedName

/**
 * Generic API response wrapper
 */
data class MovieApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: T?,
    @SerializedName("error") val error: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("timestamp") val timestamp: String?,
)
