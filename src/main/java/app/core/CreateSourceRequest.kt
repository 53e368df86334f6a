/*
 * Describes a new content source as a request body; Gson writes each property under the key in its
 * m67 annotation, which is SerializedName imported under that alias, while credentials, EPG URL
 * and user agent may be null.
 */
package app.core

import com.google.gson.annotations.SerializedName as m67

data class CreateSourceRequest(
    @field:m67("name") val name: String,
    @field:m67("type") val type: String,
    @field:m67("url") val url: String,
    @field:m67("username") val username: String?,
    @field:m67("password") val password: String?,
    @field:m67("epgUrl") val epgUrl: String?,
    @field:m67("userAgent") val userAgent: String?,
    @field:m67("autoSync") val autoSync: Boolean,
    @field:m67("syncLiveTv") val syncLiveTv: Boolean,
    @field:m67("syncMovies") val syncMovies: Boolean,
    @field:m67("syncSeries") val syncSeries: Boolean
)
