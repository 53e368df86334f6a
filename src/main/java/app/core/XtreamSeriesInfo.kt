/*
 * A Gson-mapped series payload with a seasons list, an info object and episode lists keyed by
 * string.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class XtreamSeriesInfo(
    @SerializedName("seasons") val seasons: List<Any>?,
    @SerializedName("info") val info: SeriesInfo?,
    @SerializedName("episodes") val episodes: Map<String, List<EpisodeDto>>?,
)
