package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.Preferences as StoredPreferences

/**
 * The categories hidden from the category screen, per source and content type, kept in the
 * settings store.
 */
class HiddenCategoryRepository(private val settings: SettingsRepository) {

    @Suppress("UNCHECKED_CAST")
    private val dataStore: DataStore<StoredPreferences>
        get() = settings.dataStore as DataStore<StoredPreferences>

    private fun keyOf(sourceId: String, type: ContentType2) =
        stringSetPreferencesKey("hidden_categories_${type.name.lowercase()}_$sourceId")

    fun observeHidden(sourceId: String, type: ContentType2): Flow<Set<String>> =
        dataStore.data.map { it[keyOf(sourceId, type)].orEmpty() }

    /** Hides a shown category or shows a hidden one; returns whether it is hidden now. */
    suspend fun toggleHidden(sourceId: String, categoryId: String, type: ContentType2): Boolean {
        var hidden = false
        dataStore.edit { prefs ->
            val key = keyOf(sourceId, type)
            val current = prefs[key].orEmpty()
            hidden = categoryId !in current
            prefs[key] = if (hidden) current + categoryId else current - categoryId
        }
        return hidden
    }
}
