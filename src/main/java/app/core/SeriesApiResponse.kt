package app.core

import com.google.gson.annotations.SerializedName as m67

/**
 * Response from Series API
 */
data class SeriesApiResponse<T>(
    @m67("success") val success: Boolean,
    @m67("data") val data: T?,
    @m67("error") val error: String?,
    @m67("message") val message: String?,
    @m67("timestamp") val timestamp: String?,
)
