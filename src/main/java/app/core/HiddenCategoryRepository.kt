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

    private fun profileKey(profileId: String) = stringSetPreferencesKey("hidden_profile_categories_$profileId")

    private fun disabledSourcesKey(profileId: String) = stringSetPreferencesKey("disabled_profile_sources_$profileId")

    /** The categories a profile hides, as "sourceId/categoryId". */
    fun observeHiddenForProfile(profileId: String): Flow<Set<String>> =
        dataStore.data.map { it[profileKey(profileId)].orEmpty() }

    /** Shows or hides one category of a source for a profile. */
    suspend fun setCategoryVisible(profileId: String, sourceId: String, categoryId: String, visible: Boolean) {
        dataStore.edit { prefs ->
            val key = profileKey(profileId)
            val entry = "$sourceId/$categoryId"
            val current = prefs[key].orEmpty()
            prefs[key] = if (visible) current - entry else current + entry
        }
    }

    /** The sources a profile has switched off. */
    fun observeDisabledSources(profileId: String): Flow<Set<String>> =
        dataStore.data.map { it[disabledSourcesKey(profileId)].orEmpty() }

    /** Switches a source off for a profile, or back on. */
    suspend fun toggleSource(profileId: String, sourceId: String) {
        dataStore.edit { prefs ->
            val key = disabledSourcesKey(profileId)
            val current = prefs[key].orEmpty()
            prefs[key] = if (sourceId in current) current - sourceId else current + sourceId
        }
    }
}
