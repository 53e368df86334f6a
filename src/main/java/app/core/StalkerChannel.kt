/*
 * Holds one channel record as read by Gson, with each property bound to its JSON key through
 * SerializedName, imported as JsonKey. Every field is nullable and defaults to null, so keys
 * absent from the JSON stay null. The getters give some fields under other names.
 */
package app.core

import com.google.gson.annotations.SerializedName as JsonKey

data class StalkerChannel(
    @JsonKey("id") val id: String? = null,
    @JsonKey("number") val number: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("cmd") val cmd: String? = null,
    @JsonKey("tv_genre_id") val tvGenreId: String? = null,
    @JsonKey("logo") val logo: String? = null,
    @JsonKey("xmltv_id") val xmltvId: String? = null,
    @JsonKey("use_http_tmp_link") val useHttpTmpLink: Int? = null,
    @JsonKey("use_load_balancing") val useLoadBalancing: Int? = null,
    @JsonKey("censored") val censored: Int? = null,
    @JsonKey("fav") val fav: Int? = null,
    @JsonKey("lock") val lock: Int? = null,
    @JsonKey("hd") val hd: Int? = null,
    @JsonKey("archive") val archive: Int? = null,
    @JsonKey("archive_duration") val archiveDuration: Int? = null,
    @JsonKey("added") val added: String? = null,
    @JsonKey("cur_playing") val currentPlaying: String? = null,
    @JsonKey("epg") val epg: List<Any?>? = null
) {
    /** The id the guide is requested by. */
    val channelId: String get() = id ?: ""

    /**
     * These pass the value through unchanged; unlike channelId, they stay null when the key is
     * absent.
     */
    val genreId: String? get() = tvGenreId
    val epgId: String? get() = xmltvId
}
