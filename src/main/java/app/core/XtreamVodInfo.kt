/*
 * Gson model pairing a VOD's info and movie data, both nullable.
 */
package app.core

import com.google.gson.annotations.SerializedName as JsonKey

data class XtreamVodInfo(
    @field:JsonKey("info")
    val info: VodInfo?,

    @field:JsonKey("movie_data")
    val movieData: MovieData?
)
