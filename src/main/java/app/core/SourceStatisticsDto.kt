package app.core

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for source statistics.
 */
data class SourceStatisticsDto(
    @SerializedName("totalChannels") val totalChannels: Int = 0,
    @SerializedName("totalMovies") val totalMovies: Int = 0,
    @SerializedName("totalSeries") val totalSeries: Int = 0,
    @SerializedName("totalCategories") val totalCategories: Int = 0
)
