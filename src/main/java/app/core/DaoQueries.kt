package app.core

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * What the generated DAO classes do for each query: bind the arguments to a pooled query, run it
 * off the caller's thread, map the cursor and release both.
 */
object DaoQueries {
    fun acquire(sql: String, args: Array<out Any?>): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> query.bindNull(i + 1)
                is String -> query.bindString(i + 1, arg)
                is Boolean -> query.bindLong(i + 1, if (arg) 1L else 0L)
                is Int -> query.bindLong(i + 1, arg.toLong())
                is Long -> query.bindLong(i + 1, arg)
                is Double -> query.bindDouble(i + 1, arg)
                else -> query.bindString(i + 1, arg.toString())
            }
        }
        return query
    }

    fun <T> run(db: RoomDatabase, query: RoomSQLiteQuery, map: (Cursor) -> T): T {
        val cursor = db.query(query, null)
        try {
            return map(cursor)
        } finally {
            cursor.close()
        }
    }

    suspend fun <T> read(db: RoomDatabase, sql: String, vararg args: Any?, map: (Cursor) -> T): T {
        val query = acquire(sql, args)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
            try {
                run(db, query, map)
            } finally {
                query.release()
            }
        })
    }

    fun <T> observe(db: RoomDatabase, tables: Array<String>, sql: String, vararg args: Any?, map: (Cursor) -> T): Flow<T> {
        val query = acquire(sql, args)
        return CoroutinesRoom.createFlow(db, false, tables, Callable { run(db, query, map) })
    }

    /** Runs one write statement in a transaction and returns the number of rows it changed. */
    suspend fun write(db: RoomDatabase, sql: String, vararg args: Any?): Int =
        CoroutinesRoom.execute(db, true, Callable { writeNow(db, sql, *args) })

    fun writeNow(db: RoomDatabase, sql: String, vararg args: Any?): Int {
        val statement = db.compileStatement(sql)
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, arg)
                is Boolean -> statement.bindLong(i + 1, if (arg) 1L else 0L)
                is Int -> statement.bindLong(i + 1, arg.toLong())
                is Long -> statement.bindLong(i + 1, arg)
                is Double -> statement.bindDouble(i + 1, arg)
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
        db.beginTransaction()
        try {
            val changed = statement.executeUpdateDelete()
            db.setTransactionSuccessful()
            return changed
        } finally {
            db.endTransaction()
            statement.close()
        }
    }

    fun <T> list(cursor: Cursor, row: (Cursor) -> T): List<T> {
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) result.add(row(cursor))
        return result
    }

    fun <T> first(cursor: Cursor, row: (Cursor) -> T): T? = if (cursor.moveToFirst()) row(cursor) else null

    fun string(c: Cursor, name: String): String = c.getString(c.getColumnIndexOrThrow(name))
    fun stringOrNull(c: Cursor, name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
    fun int(c: Cursor, name: String): Int = c.getInt(c.getColumnIndexOrThrow(name))
    fun long(c: Cursor, name: String): Long = c.getLong(c.getColumnIndexOrThrow(name))
    fun bool(c: Cursor, name: String): Boolean = c.getInt(c.getColumnIndexOrThrow(name)) != 0

    fun group(c: Cursor) = GroupEntity(string(c, "id"), string(c, "profileId"), string(c, "name"), stringOrNull(c, "iconName"), int(c, "order"), bool(c, "isDefault"), long(c, "createdAt"), long(c, "updatedAt"))

    fun profile(c: Cursor) = ProfileEntity(string(c, "id"), string(c, "name"), stringOrNull(c, "avatarUrl"), bool(c, "isKidsProfile"), bool(c, "isPinProtected"), stringOrNull(c, "pinCode"), long(c, "createdAt"), long(c, "updatedAt"), bool(c, "isActive"), string(c, "theme"), string(c, "layout"), bool(c, "autoPlayNext"), bool(c, "showAdultContent"), bool(c, "enableParentalControl"), int(c, "parentalRating"), string(c, "language"), string(c, "subtitleLanguage"), string(c, "audioLanguage"))

    fun channel(c: Cursor): ChannelEntity {
        fun intOrNull(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getInt(it) }
        fun longOrNull(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        return ChannelEntity(string(c, "id"), string(c, "streamId"), string(c, "name"), stringOrNull(c, "logoUrl"), string(c, "streamUrl"), string(c, "streamType"), stringOrNull(c, "categoryId"), stringOrNull(c, "epgChannelId"), stringOrNull(c, "tvgId"), stringOrNull(c, "tvgName"), string(c, "sourceId"), intOrNull("number"), bool(c, "isRadio"), bool(c, "isFavorite"), bool(c, "isAdult"), bool(c, "isLocked"), long(c, "addedAt"), long(c, "updatedAt"), longOrNull("lastWatchedAt"), stringOrNull(c, "country"), stringOrNull(c, "language"), stringOrNull(c, "resolution"), intOrNull("bitrate"), stringOrNull(c, "codec"), stringOrNull(c, "aspectRatio"), stringOrNull(c, "userAgent"), stringOrNull(c, "referer"), stringOrNull(c, "customHeaders"))
    }
}
