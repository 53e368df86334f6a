package app.core

import java.util.Date
import org.json.JSONObject

/** The kinds of IPTV source; the sources table stores the name. */
enum class SourceType {
    XTREAM,
    M3U,
    STALKER,
    ENIGMA2,
    PLUGIN
}

/**
 * An IPTV source as the screens and the sync see it. For Stalker the username holds the MAC
 * address; for plugins the headers carry the plugin's package, service and activation code.
 */
data class Source(
    val id: String,
    val name: String,
    val type: SourceType,
    val url: String,
    val username: String? = null,
    val password: String? = null,
    val enabled: Boolean = true,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val lastUpdated: Date? = null,
    val profile: String = "default",
    val epgUrl: String? = null,
    val userAgent: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val allowLiveTv: Boolean = true,
    val allowVod: Boolean = true,
    val allowSeries: Boolean = true,
    val lastSyncedAt: Date? = null,
    val autoSync: Boolean = true,
    val syncInterval: Long = DEFAULT_SYNC_INTERVAL,
    val statistics: SourceStatisticsDto = SourceStatisticsDto()
) {
    /** Due for an automatic resync: never synced, or its interval has passed since the last sync. */
    fun isDue(now: Long = System.currentTimeMillis()): Boolean =
        lastSyncedAt == null || lastSyncedAt.time + syncInterval <= now

    companion object {
        /** A day, the interval a new source gets. */
        const val DEFAULT_SYNC_INTERVAL = 24L * 60 * 60 * 1000
    }

    // The same values under the names the other parts of the app read them by.
    val profileId: String get() = profile
    val serverUrl: String get() = url
    val webUrl: String get() = url
    val sourceType: SourceType get() = type
    val metadata: Map<String, String> get() = headers
    val liveTvEnabled: Boolean get() = allowLiveTv
    val moviesEnabled: Boolean get() = allowVod
    val seriesEnabled: Boolean get() = allowSeries
    val syncLiveTv: Boolean get() = allowLiveTv
    val syncMovies: Boolean get() = allowVod
    val syncSeries: Boolean get() = allowSeries
    val displayName: String get() = name

    /** The Xtream server found behind a plugin source, once its credentials were extracted. */
    val host: String? get() = headers["xtream_host"]

    fun hasXtreamCredentials(): Boolean =
        !host.isNullOrBlank() && !username.isNullOrBlank() && !password.isNullOrBlank()
}

typealias CyriTixSource = Source

/** Mapping between the stored rows and the app's models. */
object ConfigMapper {
    @JvmField val MARKER: Int = 0

    @JvmStatic
    fun toSource(entity: PlaylistEntity): Source {
        val type = SourceType.values().firstOrNull { it.name.equals(entity.type, ignoreCase = true) } ?: SourceType.XTREAM
        return Source(
            id = entity.id,
            name = entity.name,
            type = type,
            url = entity.url,
            username = entity.username,
            password = entity.password,
            enabled = entity.isActive,
            createdAt = Date(entity.createdAt),
            updatedAt = Date(entity.updatedAt),
            lastUpdated = Date(entity.updatedAt),
            profile = entity.profileId,
            epgUrl = entity.epgUrl,
            userAgent = entity.userAgent,
            headers = headersOf(entity.headers) + (entity.xtreamHost?.let { mapOf("xtream_host" to it) } ?: emptyMap()),
            allowLiveTv = entity.syncLiveTv,
            allowVod = entity.syncMovies,
            allowSeries = entity.syncSeries,
            lastSyncedAt = entity.lastSyncedAt?.let { Date(it) },
            autoSync = entity.autoSync,
            syncInterval = entity.syncInterval,
            statistics = SourceStatisticsDto(entity.totalChannels, entity.totalMovies, entity.totalSeries, entity.totalCategories)
        )
    }

    /** The row for [source]: a new one gets no counts until the sync fills them in; an update keeps its counts. */
    @JvmStatic
    fun toSourceEntity(source: Source, profileId: String): PlaylistEntity {
        val now = System.currentTimeMillis()
        return PlaylistEntity(
            source.id, source.name, source.type.name, source.url, source.username, source.password, source.enabled,
            source.lastSyncedAt?.time, source.createdAt?.time ?: now, now, profileId, source.epgUrl, source.userAgent,
            JSONObject(source.headers.filterKeys { it != "xtream_host" }).toString(), source.syncInterval, source.autoSync,
            source.allowLiveTv, source.allowVod, source.allowSeries, source.statistics.totalChannels, source.statistics.totalMovies,
            source.statistics.totalSeries, source.statistics.totalCategories, 0L, 0, null, source.host
        )
    }

    @JvmStatic
    fun createGroupEntity(group: FavoriteGroup): GroupEntity =
        GroupEntity(group.id, group.profileId, group.name, group.emoji, group.order, group.isDefault, group.createdAt, group.updatedAt)

    @JvmStatic
    fun toEpisode(entity: EpisodeEntity): Episode = entity.toEpisode()

    @JvmStatic
    fun toMovie(entity: MovieEntity): Movie = entity.toMovie()

    private fun headersOf(json: String): Map<String, String> = try {
        val obj = JSONObject(json)
        obj.keys().asSequence().associateWith { obj.optString(it) }
    } catch (e: Exception) {
        emptyMap()
    }
}

/** Allows a profile the categories of a source it has not decided on yet. */
suspend fun ProfileCategoryPermissionRepository.enableNewCategories(profileId: String, sourceId: String) =
    allowNewCategoriesForSource(profileId, sourceId)
