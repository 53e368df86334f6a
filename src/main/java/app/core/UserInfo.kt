package app.core

import com.google.gson.annotations.SerializedName as m67

/**
 * User info response
 */
data class UserInfo(
    // User info
    @m67("username") val username: String?,
    @m67("password") val password: String?,
    @m67("message") val message: String?,
    @m67("auth") val auth: Int?,
    @m67("status") val status: String?,
    @m67("exp_date") val expDate: String?,
    @m67("is_trial") val isTrial: String?,
    @m67("active_cons") val activeCons: String?,
    @m67("created_at") val createdAt: String?,
    @m67("max_connections") val maxConnections: String?,
    @m67("allowed_output_formats") val allowedOutputFormats: List<String>?
)
