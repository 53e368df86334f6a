package app.core

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/** Access to the favorites table; each call runs on the caller's thread inside a Room callable. */
interface FavoriteDao {
    val database: RoomDatabase

    fun insertFavorite(favorite: FavoriteEntity)

    fun removeFavoriteByContent(profileId: String, contentId: String)

    /** Runs the bound EXISTS query and releases it. */
    fun isFavorite(query: RoomSQLiteQuery): Boolean
}
