package app.core

import com.google.gson.annotations.SerializedName

/**
 * Data class for Stalker create link result
 */
data class StalkerCreateLinkResult(
    @SerializedName("cmd")
    var cmd: String? = null,

    @SerializedName("error")
    var error: String? = null
)
