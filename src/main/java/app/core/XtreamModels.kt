package app.core

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reply of player_api.php without an action: the account and the server. */
data class AuthResponse(
    @SerializedName("user_info") val userInfo: UserInfo?,
    @SerializedName("server_info") val serverInfo: ServerInfo?,
    @SerializedName("active_cons") val activeConnections: String = ""
)

/** One entry of get_live_categories, get_vod_categories or get_series_categories. */
data class XtreamCategory(
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("parent_id") val parentId: Int?
)

/** One entry of get_vod_streams. */
data class VodStream(
    @SerializedName("num") val num: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("year") val year: String?,
    @SerializedName("stream_type") val streamType: String?,
    @SerializedName("stream_id") val streamId: Int?,
    @SerializedName("stream_icon") val streamIcon: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("rating_5based") val rating5based: Double?,
    @SerializedName("added") val added: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("directors") val directors: List<String>?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("youtube_trailer") val youtubeTrailer: String?
)

typealias XtreamVODStream = VodStream

/** One entry of get_series. */
data class XtreamSeries(
    @SerializedName("num") val num: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("series_id") val seriesId: Int?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("director") val director: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("last_modified") val lastModified: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("rating_5based") val rating5based: Double?,
    @SerializedName("backdrop_path") val backdropPath: List<String>?,
    @SerializedName("youtube_trailer") val youtubeTrailer: String?,
    @SerializedName("episode_run_time") val episodeRunTime: String?,
    @SerializedName("category_id") val categoryId: String?
)

/** Reply of get_short_epg. */
data class XtreamIEPG(
    @SerializedName("epg_listings") val epgListings: List<XtreamEpgListing>?
)

/** One programme of a short EPG reply; times come as local text and as epoch seconds. */
data class XtreamEpgListing(
    @SerializedName("id") val id: String?,
    @SerializedName("epg_id") val epgId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("start_timestamp") val startTimestamp: String?,
    @SerializedName("stop_timestamp") val stopTimestamp: String?
)

/** The programmes of one channel, from a short EPG reply. */
data class XtreamEpgListings(val listing: List<com.cyritix.streaming.xtream.models.Programme>)

/**
 * The category as the app keeps it: its id is the source, the type and the provider's id, for
 * example "s1_LIVE_TV_7", so one provider id stays distinct across types.
 */
fun XtreamCategory.toDomain(sourceId: String, type: ContentType3): Category2 {
    val id = categoryId ?: ""
    val now = Date()
    return Category2(
        sourceId + "_" + type.name + "_" + id, id, categoryName ?: "", type, sourceId,
        parentId?.takeIf { it != 0 }?.toString(), 0, now, now
    )
}

/**
 * Programme ids are the stream id and the start in milliseconds. The epoch-seconds fields are
 * preferred; the local "yyyy-MM-dd HH:mm:ss" text is the fallback. Entries without a title or a
 * readable time are dropped.
 */
fun XtreamIEPG.toDomain(streamId: String): XtreamEpgListings {
    val programs = (epgListings ?: emptyList()).mapNotNull { entry ->
        val title = entry.title ?: return@mapNotNull null
        val start = epgTime(entry.startTimestamp, entry.start) ?: return@mapNotNull null
        val end = epgTime(entry.stopTimestamp, entry.end) ?: return@mapNotNull null
        EpgProgram(
            streamId + "_" + start.time, streamId, entry.epgId ?: entry.channelId ?: streamId, title,
            entry.description, start, end, null, null, null, emptyList<String>(), null, null, null, Date(), null, null, null
        )
    }
    return XtreamEpgListings(programs)
}

private fun epgTime(seconds: String?, text: String?): Date? {
    seconds?.toLongOrNull()?.let { return Date(it * 1000) }
    if (text == null) return null
    return try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text)
    } catch (e: Exception) {
        null
    }
}

/** The account as the app shows it; a missing connection limit counts as 1. */
fun UserInfo?.toAccount(activeConnections: Int): Account2 {
    val info = this ?: throw Exception("User info not available")
    return Account2(
        info.username,
        info.status,
        info.expDate?.toLongOrNull(),
        info.isTrial == "1",
        info.maxConnections?.toIntOrNull() ?: 1,
        activeConnections,
        info.createdAt?.toLongOrNull()
    )
}
