package app.core

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.cyritix.core.database.CyriTixDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** The generated WatchListDao: the database fills in its fields before handing it out. */
class WatchListDatabaseHolder : WatchListDao {
    @JvmField var db: CyriTixDatabase_Impl? = null
    @JvmField var insertAdapter: EntityInsertAdapter? = null
    @JvmField var statement: SqlStatement? = null

    override val database: RoomDatabase
        get() = db!!

    override suspend fun insert(record: WatchListRecord) {
        val db = db!!
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { insertAdapter!!.insert(record) } })
    }

    override suspend fun deleteByContentId(profileId: String, contentId: String) {
        val db = db!!
        CoroutinesRoom.execute(db, true, Callable {
            val shared = statement!!
            val stmt = shared.acquire()
            try {
                stmt.bindString(1, profileId)
                stmt.bindString(2, contentId)
                db.runInTransaction { stmt.executeUpdateDelete() }
            } finally {
                shared.release(stmt)
            }
        })
    }

    override suspend fun exists(profileId: String, contentId: String): Boolean =
        DaoQueries.read(db!!, "SELECT EXISTS(SELECT 1 FROM watch_list WHERE profileId = ? AND contentId = ?)", profileId, contentId) { it.moveToFirst() && it.getInt(0) != 0 }

    override fun observeExists(profileId: String, contentId: String): Flow<Boolean> =
        DaoQueries.observe(db!!, arrayOf("watch_list"), "SELECT EXISTS(SELECT 1 FROM watch_list WHERE profileId = ? AND contentId = ?)", profileId, contentId) { it.moveToFirst() && it.getInt(0) != 0 }

    override fun observeCount(profileId: String): Flow<Int> =
        DaoQueries.observe(db!!, arrayOf("watch_list"), "SELECT COUNT(*) FROM watch_list WHERE profileId = ?", profileId) { if (it.moveToFirst()) it.getInt(0) else 0 }

    override fun observeAll(): Flow<List<WatchListRecord>> =
        DaoQueries.observe(db!!, arrayOf("watch_list", "movies", "series"), "SELECT w.*, COALESCE((SELECT name FROM movies WHERE id = w.contentId), (SELECT name FROM series WHERE id = w.contentId)) AS title FROM watch_list w ORDER BY addedAt DESC") { c ->
            DaoQueries.list(c) {
                WatchListRecord(DaoQueries.string(it, "id"), DaoQueries.string(it, "profileId"), DaoQueries.string(it, "contentId"), DaoQueries.string(it, "contentType"), DaoQueries.long(it, "addedAt"), it.getString(it.getColumnIndexOrThrow("title")))
            }
        }
}
