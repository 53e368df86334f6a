package app.core

import android.database.Cursor
import com.cyritix.core.database.CyriTixDatabase
import kotlinx.coroutines.flow.Flow

/** The generated source DAO (sources table). */
class PlaylistDao(@JvmField val database: CyriTixDatabase) : RemoteApiClient {
    private val tables = arrayOf("sources")

    override fun getAllSources(): Flow<List<PlaylistEntity>> =
        DaoQueries.observe(database, tables, "SELECT * FROM sources ORDER BY createdAt ASC") { DaoQueries.list(it, ::row) }

    override fun getSourcesByProfile(profileId: String): Flow<List<PlaylistEntity>> =
        DaoQueries.observe(database, tables, "SELECT * FROM sources WHERE profileId = ? ORDER BY createdAt ASC", profileId) { DaoQueries.list(it, ::row) }

    override suspend fun getActiveSourcesByProfile(profileId: String): List<PlaylistEntity> =
        DaoQueries.read(database, "SELECT * FROM sources WHERE profileId = ? AND isActive = 1 ORDER BY createdAt ASC", profileId) { DaoQueries.list(it, ::row) }

    override suspend fun getSourceById(id: String): PlaylistEntity? =
        DaoQueries.read(database, "SELECT * FROM sources WHERE id = ?", id) { DaoQueries.first(it, ::row) }

    override suspend fun insertSource(source: PlaylistEntity) {
        DaoQueries.write(database, "INSERT OR REPLACE INTO sources $COLUMNS VALUES ($MARKS)", *args(source))
    }

    override suspend fun updateSource(source: PlaylistEntity) {
        DaoQueries.write(database, "UPDATE OR ABORT sources SET $ASSIGNMENTS WHERE id = ?", *args(source), source.id)
    }

    override suspend fun deleteSourceById(id: String) {
        DaoQueries.write(database, "DELETE FROM sources WHERE id = ?", id)
    }

    private fun row(c: Cursor): PlaylistEntity {
        fun longOrNull(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        return PlaylistEntity(
            DaoQueries.string(c, "id"), DaoQueries.string(c, "name"), DaoQueries.string(c, "type"), DaoQueries.string(c, "url"),
            DaoQueries.stringOrNull(c, "username"), DaoQueries.stringOrNull(c, "password"), DaoQueries.bool(c, "isActive"), longOrNull("lastSyncedAt"),
            DaoQueries.long(c, "createdAt"), DaoQueries.long(c, "updatedAt"), DaoQueries.string(c, "profileId"), DaoQueries.stringOrNull(c, "epgUrl"),
            DaoQueries.stringOrNull(c, "userAgent"), DaoQueries.string(c, "headers"), DaoQueries.long(c, "syncInterval"), DaoQueries.bool(c, "autoSync"),
            DaoQueries.bool(c, "syncLiveTv"), DaoQueries.bool(c, "syncMovies"), DaoQueries.bool(c, "syncSeries"), DaoQueries.int(c, "totalChannels"),
            DaoQueries.int(c, "totalMovies"), DaoQueries.int(c, "totalSeries"), DaoQueries.int(c, "totalCategories"), DaoQueries.long(c, "lastSyncDuration"),
            DaoQueries.int(c, "failedSyncCount"), longOrNull("expiryDate"), DaoQueries.stringOrNull(c, "xtreamHost"),
        )
    }

    private fun args(s: PlaylistEntity): Array<Any?> = arrayOf(
        s.id, s.name, s.type, s.url, s.username, s.password, s.isActive, s.lastSyncedAt, s.createdAt, s.updatedAt, s.profileId, s.epgUrl,
        s.userAgent, s.headers, s.syncInterval, s.autoSync, s.syncLiveTv, s.syncMovies, s.syncSeries, s.totalChannels, s.totalMovies,
        s.totalSeries, s.totalCategories, s.lastSyncDuration, s.failedSyncCount, s.expiryDate, s.xtreamHost,
    )

    private companion object {
        val NAMES = listOf(
            "id", "name", "type", "url", "username", "password", "isActive", "lastSyncedAt", "createdAt", "updatedAt", "profileId", "epgUrl",
            "userAgent", "headers", "syncInterval", "autoSync", "syncLiveTv", "syncMovies", "syncSeries", "totalChannels", "totalMovies",
            "totalSeries", "totalCategories", "lastSyncDuration", "failedSyncCount", "expiryDate", "xtreamHost",
        )
        val COLUMNS = NAMES.joinToString(", ", "(", ")")
        val MARKS = NAMES.joinToString(", ") { "?" }
        val ASSIGNMENTS = NAMES.joinToString(", ") { "$it = ?" }
    }
}
