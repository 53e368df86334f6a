/*
 * Plain data model that Gson fills from series JSON, with every field nullable and null by
 * default. The aliased `SerializedName` annotation ties each property to its JSON key, so Kotlin
 * names can differ from keys such as `last_modified`.
 */
package app.core

import com.google.gson.annotations.SerializedName as m67

data class SeriesInfo(
    @m67("name") val name: String? = null,
    @m67("cover") val cover: String? = null,
    @m67("plot") val plot: String? = null,
    @m67("cast") val cast: String? = null,
    @m67("director") val director: String? = null,
    @m67("genre") val genre: String? = null,
    @m67("releaseDate") val releaseDate: String? = null,
    @m67("last_modified") val lastModified: String? = null,
    @m67("rating") val rating: String? = null,
    @m67("rating_5based") val rating5based: Double? = null,
    @m67("backdrop_path") val backdropPath: List<String>? = null,
    @m67("youtube_trailer") val youtubeTrailer: String? = null,
    @m67("episode_run_time") val episodeRunTime: String? = null,
    @m67("category_id") val categoryId: String? = null,
)
