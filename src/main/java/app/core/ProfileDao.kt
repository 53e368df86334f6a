package app.core

import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SupportSQLiteQuery
import com.cyritix.core.database.CyriTixDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Access to the profiles table. */
class ProfileDao(@JvmField val database: CyriTixDatabase) {
    private val tables = arrayOf("profiles")

    /** The first row of query, re-read whenever the profiles change; null when there is none. */
    fun observeActive(query: SupportSQLiteQuery): Flow<ProfileEntity?> =
        CoroutinesRoom.createFlow(database, false, tables, Callable {
            val cursor = database.query(query, null)
            try {
                DaoQueries.first(cursor, DaoQueries::profile)
            } finally {
                cursor.close()
            }
        })

    suspend fun getById(id: String): ProfileEntity? =
        DaoQueries.read(database, "SELECT * FROM profiles WHERE id = ?", id) { DaoQueries.first(it, DaoQueries::profile) }

    fun getAllProfiles(): Flow<List<ProfileEntity>> =
        DaoQueries.observe(database, tables, "SELECT * FROM profiles ORDER BY createdAt ASC") { DaoQueries.list(it, DaoQueries::profile) }

    suspend fun countProfiles(): Int =
        DaoQueries.read(database, "SELECT COUNT(*) FROM profiles") { if (it.moveToFirst()) it.getInt(0) else 0 }

    suspend fun clearActive() {
        DaoQueries.write(database, "UPDATE profiles SET isActive = 0")
    }

    suspend fun setActive(id: String) {
        DaoQueries.write(database, "UPDATE profiles SET isActive = 1 WHERE id = ?", id)
    }

    suspend fun insert(profile: ProfileEntity) {
        DaoQueries.write(database, "INSERT OR REPLACE INTO profiles " + COLUMNS + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", *args(profile))
    }

    suspend fun update(profile: ProfileEntity) {
        DaoQueries.write(
            database,
            "UPDATE profiles SET id = ?, name = ?, avatarUrl = ?, isKidsProfile = ?, isPinProtected = ?, pinCode = ?, createdAt = ?, updatedAt = ?, isActive = ?, theme = ?, layout = ?, autoPlayNext = ?, showAdultContent = ?, enableParentalControl = ?, parentalRating = ?, language = ?, subtitleLanguage = ?, audioLanguage = ? WHERE id = ?",
            *args(profile), profile.id,
        )
    }

    suspend fun deleteById(id: String) {
        DaoQueries.write(database, "DELETE FROM profiles WHERE id = ?", id)
    }

    private fun args(p: ProfileEntity): Array<Any?> = arrayOf(
        p.id, p.name, p.avatarUrl, p.isKidsProfile, p.isPinProtected, p.pinCode, p.createdAt, p.updatedAt, p.isActive, p.theme, p.layout,
        p.autoPlayNext, p.showAdultContent, p.enableParentalControl, p.parentalRating, p.language, p.subtitleLanguage, p.audioLanguage,
    )

    private companion object {
        const val COLUMNS = "(id, name, avatarUrl, isKidsProfile, isPinProtected, pinCode, createdAt, updatedAt, isActive, theme, layout, autoPlayNext, showAdultContent, enableParentalControl, parentalRating, language, subtitleLanguage, audioLanguage)"
    }
}
