package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The context the settings writes run in. */
val SettingsRepository.ioContext: CoroutineContext get() = Dispatchers.IO

/** The string settings a [PreferenceUpdateBlock] writes, by kind (4 to 30, in key order). */
private val stringSettingKeys: Array<Preferences.Key<*>> = arrayOf(
    PreferenceKeys.AI_TRANSLATION_LANGUAGE, PreferenceKeys.APP_LANGUAGE, PreferenceKeys.ASPECT_RATIO,
    PreferenceKeys.BUFFER_SIZE, PreferenceKeys.CATEGORY_SORT_OPTION, PreferenceKeys.CHANNEL_LIST_STYLE,
    PreferenceKeys.EPG_FONT_SIZE, PreferenceKeys.EPG_LANGUAGE, PreferenceKeys.MOVIES_POSTER_SIZE,
    PreferenceKeys.MOVIES_SELECTED_SOURCE_ID, PreferenceKeys.MOVIES_SORT_OPTION, PreferenceKeys.REMOTE_BUTTON_MAPPINGS,
    PreferenceKeys.SERIES_POSTER_SIZE, PreferenceKeys.SERIES_SELECTED_SOURCE_ID, PreferenceKeys.SERIES_SORT_OPTION,
    PreferenceKeys.STARTUP_SCREEN, PreferenceKeys.SUBTITLE_BACKGROUND, PreferenceKeys.SUBTITLE_FONT,
    PreferenceKeys.SUBTITLE_LANGUAGE, PreferenceKeys.SUBTITLE_SIZE, PreferenceKeys.SUBTITLE_TEXT_COLOR,
    PreferenceKeys.THEME, PreferenceKeys.VIDEO_EFFECT_PRESET, PreferenceKeys.VIDEO_EFFECT_QUALITY,
    PreferenceKeys.VIDEO_QUALITY, PreferenceKeys.VOICE_LANGUAGE, PreferenceKeys.VOICE_LANGUAGE_SECONDARY,
)

/**
 * Writes [value] to the string setting of [kind] in the settings store: 4 ai_translation_language,
 * 5 app_language, 6 aspect_ratio, 7 buffer_size, ... 16 series_poster_size, 17
 * series_selected_source_id, 18 series_sort_option, 19 startup_screen, ... 28 video_quality.
 */
@Suppress("UNCHECKED_CAST")
fun PreferenceUpdateBlock(settings: SettingsRepository, kind: Int, value: String): suspend CoroutineScope.() -> Unit = {
    val key = stringSettingKeys[kind - 4] as Preferences.Key<String>
    settings.dataStore.edit { it[key] = value }
}

/**
 * The edit (for DataStore.edit) that writes [value] to the string setting of [kind]: 3 is
 * active_profile_id, 4 to 30 as for [PreferenceUpdateBlock] (12 movies_poster_size, 13
 * movies_selected_source_id, 14 movies_sort_option, ...).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PreferenceWriter(kind: Int, value: String, completion: Any?): suspend (MutablePreferences) -> Unit = { prefs ->
    val key = if (kind == 3) PreferenceKeys.ACTIVE_PROFILE_ID else stringSettingKeys[kind - 4]
    prefs[key as Preferences.Key<String>] = value
}
