package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The DataStore edit that stores a numeric setting: kind 2 is the EPG days to load, 3 the
 * player's maximum retries, any other kind the sync interval in days. The completion and the
 * last flag of the suspend-lambda form are not used. DataStore runs it as the suspend edit
 * block; it does not suspend.
 */
class IntPreferenceEdit(
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(prefs: Any?, completion: Any?): Any? {
        val key = when (kind) {
            2 -> PreferenceKeys.EPG_DAYS_TO_LOAD
            3 -> PreferenceKeys.PLAYER_MAX_RETRIES
            else -> PreferenceKeys.SYNC_INTERVAL_DAYS
        }
        (prefs as MutablePreferences)[key as Preferences.Key<Int>] = value
        return Unit
    }
}
