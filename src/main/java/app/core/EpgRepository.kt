package app.core

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * The programme guide: the stored programmes of the channels (now and next, the guide panel),
 * refreshed from the channel's source.
 */
open class EpgRepository(
    val channelDao: ClientCache,
    val remoteApi: RemoteApiClient,
    val dao: CyriTixDao,
    val contentSource: ContentSource,
    val settings: SettingsRepository,
) {
    private val db get() = dao.database

    /** The programmes of a channel that overlap [from, to]; an open end is unbounded. */
    fun observePrograms(channelId: String, from: Date?, to: Date?): Flow<List<EpgProgram>> =
        DaoQueries.observe(
            db, arrayOf("epg_programs"),
            "SELECT * FROM epg_programs WHERE channelId = ? AND endTime > ? AND startTime < ? ORDER BY startTime",
            channelId, from?.time ?: Long.MIN_VALUE, to?.time ?: Long.MAX_VALUE
        ) { c -> DaoQueries.list(c, ::programOf) }

    /** The programmes of each channel that overlap [from, to], in start order; channels without any are left out. */
    suspend fun getProgramsForChannels(ids: List<String>, from: Date, to: Date): Map<String, List<EpgProgram>> {
        val result = LinkedHashMap<String, List<EpgProgram>>()
        // SQLite takes at most 999 parameters in one statement.
        for (chunk in ids.distinct().chunked(500)) {
            val marks = chunk.joinToString(",") { "?" }
            val programs = DaoQueries.read(
                db,
                "SELECT * FROM epg_programs WHERE channelId IN ($marks) AND endTime > ? AND startTime < ? ORDER BY startTime",
                *chunk.toTypedArray(), from.time, to.time
            ) { c -> DaoQueries.list(c, ::programOf) }
            result.putAll(programs.groupBy { it.channelId })
        }
        return result
    }

    /** The programme on air on a channel, null while there is none. */
    fun getCurrentProgram(channelId: String): Flow<EpgProgram?> {
        val now = System.currentTimeMillis()
        return DaoQueries.observe(
            db, arrayOf("epg_programs"),
            "SELECT * FROM epg_programs WHERE channelId = ? AND endTime > ? ORDER BY startTime",
            channelId, now
        ) { c ->
            val at = System.currentTimeMillis()
            DaoQueries.list(c, ::programOf).lastOrNull { it.startTime.time <= at && it.endTime.time > at }
        }
    }

    /** The first programme of a channel that starts after now. */
    suspend fun getNextProgram(channelId: String): EpgProgram? = DaoQueries.read(
        db, "SELECT * FROM epg_programs WHERE channelId = ? AND startTime > ? ORDER BY startTime LIMIT 1",
        channelId, System.currentTimeMillis()
    ) { c -> DaoQueries.first(c, ::programOf) }

    /** Loads the guide of the source a channel belongs to. */
    suspend fun refreshChannel(channelId: String): Result<Int> {
        val sourceId = DaoQueries.read(db, "SELECT sourceId FROM channels WHERE id = ? LIMIT 1", channelId) { c ->
            DaoQueries.first(c) { it.getString(0) }
        } ?: return Result.failure(IllegalArgumentException("Unknown channel $channelId"))
        return refreshSource(sourceId)
    }

    suspend fun refreshChannelEpg(channelId: String): Result<Int> = refreshChannel(channelId)

    /** Loads the guide of a source, from its own guide address where it has one. */
    suspend fun refreshFromSource(epgSource: Any?, sourceId: String): Result<Int> = refreshSource(sourceId)

    /** A category's channels are all of one source: the source's guide is loaded. */
    suspend fun refreshCategoryEpg(sourceId: String, categoryId: String): Result<Int> = refreshSource(sourceId)

    private suspend fun refreshSource(sourceId: String): Result<Int> {
        val source = remoteApi.getSourceById(sourceId)
            ?: return Result.failure(IllegalArgumentException("Unknown source $sourceId"))
        return when (val result = contentSource.syncEpg(sourceId, source.epgUrl, EPG_LIMIT)) {
            is ContentResult.Success -> Result.success(result.data ?: 0)
            is ContentResult.Failure -> Result.failure(result.error)
            else -> Result.success(0)
        }
    }

    private fun programOf(c: Cursor): EpgProgram = EpgProgram(
        DaoQueries.string(c, "id"), DaoQueries.string(c, "channelId"), DaoQueries.stringOrNull(c, "epgChannelId"),
        DaoQueries.string(c, "title"), DaoQueries.stringOrNull(c, "description"), DaoQueries.long(c, "startTime"),
        DaoQueries.long(c, "endTime"), DaoQueries.stringOrNull(c, "category"), DaoQueries.stringOrNull(c, "rating"),
        DaoQueries.stringOrNull(c, "director"), DaoQueries.stringOrNull(c, "cast"),
        c.getColumnIndexOrThrow("year").let { if (c.isNull(it)) null else c.getInt(it) },
        DaoQueries.stringOrNull(c, "episodeNumber"), DaoQueries.stringOrNull(c, "thumbnailUrl"),
        DaoQueries.stringOrNull(c, "contentHash"), DaoQueries.long(c, "addedAt"),
        DaoQueries.stringOrNull(c, "translatedTitle"), DaoQueries.stringOrNull(c, "translatedDescription"),
        DaoQueries.stringOrNull(c, "translatedLanguage")
    )

    companion object {
        /** Programmes asked per channel where a source serves its guide per channel. */
        const val EPG_LIMIT = 10
    }
}

typealias EpgRepositoryImpl = EpgRepository

/** The guide panel's load state. */
sealed class GuideLoadState {
    data object Loading : GuideLoadState()
    data class Success(val data: EPGGuideData) : GuideLoadState()
    data class Error(val message: String) : GuideLoadState()
}

/** One row of the guide: a channel with its programmes. */
data class EpgItem(val channel: Channel, val programs: List<EpgProgram>)

@Suppress("UNCHECKED_CAST")
val EPGGuideData.items: List<EpgItem> get() = channelsWithPrograms as List<EpgItem>
