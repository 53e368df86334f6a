package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The DataStore edit that stores a settings flag: kind 1 is auto-play of the next episode, 3
 * parental control, any other kind the adult-content switch. The middle argument is the unused
 * completion of the suspend-lambda form. DataStore runs it as the suspend edit block; it does
 * not suspend.
 */
class BooleanPreferenceEdit(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(prefs: Any?, completion: Any?): Any? {
        val key = when (kind) {
            1 -> PreferenceKeys.AUTO_PLAY_NEXT_EPISODE
            3 -> PreferenceKeys.PARENTAL_CONTROL_ENABLED
            else -> PreferenceKeys.SHOW_ADULT_CONTENT
        }
        (prefs as MutablePreferences)[key as Preferences.Key<Boolean>] = value
        return Unit
    }
}
