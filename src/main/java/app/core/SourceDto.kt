/*
 * Holds a stored content source as read by Gson through the m67-aliased SerializedName keys;
 * unlike the create request it carries an id, active flag, nullable last sync time and nested
 * statistics, but no password or user agent.
 */
package app.core

import com.google.gson.annotations.SerializedName as m67

data class SourceDto(
    @field:m67("id") val id: String,
    @field:m67("name") val name: String,
    @field:m67("type") val type: String,
    @field:m67("url") val url: String,
    @field:m67("username") val username: String?,
    @field:m67("isActive") val isActive: Boolean,
    @field:m67("lastSyncedAt") val lastSyncedAt: Long?,
    @field:m67("epgUrl") val epgUrl: String?,
    @field:m67("autoSync") val autoSync: Boolean,
    @field:m67("syncLiveTv") val syncLiveTv: Boolean,
    @field:m67("syncMovies") val syncMovies: Boolean,
    @field:m67("syncSeries") val syncSeries: Boolean,
    @field:m67("statistics") val statistics: SourceStatisticsDto
)
