/*
 * Holds one video-on-demand item as decoded by Gson, with every field bound to a JSON key by
 * SerializedName. Each field defaults to null, so a key missing from the payload leaves its field
 * null. Dates, ratings and years stay raw strings, and flags such as hd or fav are nullable ints.
 */
package app.core

import com.google.gson.annotations.SerializedName as JsonKey

data class StalkerVodItem(
    @JsonKey("id") val id: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("cmd") val cmd: String? = null,
    @JsonKey("category_id") val categoryId: String? = null,
    @JsonKey("screenshot_uri") val screenshotUri: String? = null,
    @JsonKey("logo") val logo: String? = null,
    @JsonKey("description") val description: String? = null,
    @JsonKey("actors") val actors: String? = null,
    @JsonKey("director") val director: String? = null,
    @JsonKey("year") val year: String? = null,
    @JsonKey("genres_str") val genresStr: String? = null,
    @JsonKey("rating_imdb") val ratingImdb: String? = null,
    @JsonKey("rating_kinopoisk") val ratingKinopoisk: String? = null,
    @JsonKey("rating_count") val ratingCount: String? = null,
    @JsonKey("age") val age: String? = null,
    @JsonKey("country") val country: String? = null,
    @JsonKey("time") val time: String? = null,
    @JsonKey("added") val added: String? = null,
    @JsonKey("last_played") val lastPlayed: String? = null,
    @JsonKey("censored") val censored: Int? = null,
    @JsonKey("fav") val fav: Int? = null,
    @JsonKey("hd") val hd: Int? = null,
    @JsonKey("for_sd_stb") val forSdStb: Int? = null,
    @JsonKey("series") val series: List<StalkerSeries>? = null,
) {
    // The same fields under the names the mappers read them by.
    val poster: String? get() = logo
    val genres: String? get() = genresStr
    /**
     * releaseDate carries only the year string, not a full date.
     */
    val releaseDate: String? get() = year
    /**
     * runtime passes time through unchanged, in whatever form the payload gave it.
     */
    val runtime: String? get() = time
    /**
     * Null entries in the list are dropped, and the result is null when series itself is absent.
     */
    val seasons: List<StalkerSeason>? get() = series?.filterNotNull()
}
