package app.core

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.cyritix.core.database.CyriTixDatabase_Impl

/** The generated FavoriteDao: the database fills in its fields before handing it out. */
class ContextHolder : FavoriteDao {
    @JvmField var db: CyriTixDatabase_Impl? = null
    @JvmField var insertAdapter: EntityInsertAdapter? = null
    @JvmField var statement: SqlStatements? = null

    override val database: RoomDatabase
        get() = db!!

    override fun insertFavorite(favorite: FavoriteEntity) {
        val db = db!!
        db.runInTransaction { insertAdapter!!.insert(favorite) }
    }

    override fun removeFavoriteByContent(profileId: String, contentId: String) {
        val db = db!!
        val shared = statement!!
        val stmt = shared.acquire()
        try {
            stmt.bindString(1, profileId)
            stmt.bindString(2, contentId)
            db.runInTransaction { stmt.executeUpdateDelete() }
        } finally {
            shared.release(stmt)
        }
    }

    override fun isFavorite(query: RoomSQLiteQuery): Boolean {
        try {
            return DaoQueries.run(db!!, query) { it.moveToFirst() && it.getInt(0) != 0 }
        } finally {
            query.release()
        }
    }
}
