package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope

// The settings screens' update coroutines (compose's SettingsLambda, the fragment's
// SettingsActionHandler): each stores one setting; the settings flow then carries it into
// SettingsViewModel's state. Enums are stored by name, languages by code.

/** The stored form of a setting's value. */
private fun storedForm(value: Any?): String? = when (value) {
    null -> null
    is AiLanguage -> value.code
    is AppLanguage2 -> value.code
    is AppLanguage -> value.code
    is Enum<*> -> value.name
    else -> value.toString()
}

@Suppress("UNCHECKED_CAST")
private suspend fun SettingsViewModel.storeSetting(key: Preferences.Key<*>, value: String?) {
    preferencesManager.dataStore.edit { if (value == null) it.remove(key) else it[key as Preferences.Key<String>] = value }
}

/**
 * Stores a choice of the settings: 9 AI translation language, 10 aspect ratio, 11 buffer size,
 * 12 category sort, 13 channel list style, 14 guide font size, 15 startup screen, 16 subtitle
 * background, 17 subtitle font, 18 subtitle size, 19 subtitle colour, 20 theme, 21 video quality.
 */
class PreferenceUpdateTask(
    private val viewModel: SettingsViewModel,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key: Preferences.Key<*> = when (kind) {
            9 -> PreferenceKeys.AI_TRANSLATION_LANGUAGE
            10 -> PreferenceKeys.ASPECT_RATIO
            11 -> PreferenceKeys.BUFFER_SIZE
            12 -> PreferenceKeys.CATEGORY_SORT_OPTION
            13 -> PreferenceKeys.CHANNEL_LIST_STYLE
            14 -> PreferenceKeys.EPG_FONT_SIZE
            15 -> PreferenceKeys.STARTUP_SCREEN
            16 -> PreferenceKeys.SUBTITLE_BACKGROUND
            17 -> PreferenceKeys.SUBTITLE_FONT
            18 -> PreferenceKeys.SUBTITLE_SIZE
            19 -> PreferenceKeys.SUBTITLE_TEXT_COLOR
            20 -> PreferenceKeys.THEME
            21 -> PreferenceKeys.VIDEO_QUALITY
            else -> throw IllegalStateException()
        }
        viewModel.storeSetting(key, storedForm(value))
    }
}

/** The cache size (MB) of the settings' storage section; PreferenceKeys names no key for it. */
private val STORAGE_CACHE_SIZE = intPreferencesKey("storage_cache_size")

/** Stores a number of the settings: 3 guide days to load, 4 player retries, 5 cache size. */
class IntSettingTask(
    private val viewModel: SettingsViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val key: Preferences.Key<Int> = when (kind) {
            3 -> PreferenceKeys.EPG_DAYS_TO_LOAD as Preferences.Key<Int>
            4 -> PreferenceKeys.PLAYER_MAX_RETRIES as Preferences.Key<Int>
            5 -> STORAGE_CACHE_SIZE
            else -> throw IllegalStateException()
        }
        viewModel.preferencesManager.dataStore.edit { it[key] = value }
    }
}

/** Stores a language of the settings: 1 guide, 2 subtitles, 3 voice search. */
class LanguageUpdateTask(
    private val viewModel: SettingsViewModel,
    private val language: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key: Preferences.Key<*> = when (kind) {
            1 -> PreferenceKeys.EPG_LANGUAGE
            2 -> PreferenceKeys.SUBTITLE_LANGUAGE
            3 -> PreferenceKeys.VOICE_LANGUAGE
            else -> throw IllegalStateException()
        }
        viewModel.storeSetting(key, storedForm(language))
    }
}

/**
 * Takes an AI-translation language out of the excluded set when it is there, else adds it (the
 * settings' excluded-languages option; stored as the set of language codes).
 */
class AiExcludedLanguageToggle(
    private val viewModel: SettingsViewModel,
    private val language: AiLanguage,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val key = PreferenceKeys.AI_TRANSLATION_EXCLUDED_LANGUAGES as Preferences.Key<Set<String>>
        viewModel.preferencesManager.dataStore.edit { prefs ->
            val current = (prefs.asMap()[key] as? Set<*>)?.filterIsInstance<String>()?.toSet() ?: emptySet()
            prefs[key] = if (language.code in current) current - language.code else current + language.code
        }
    }
}

/**
 * Stores the interface scale chosen in the settings' interface section as "ui_scale", which the
 * screens follow (UiScaleListener) and the settings state reads on its next emission.
 */
class UiScaleUpdateTask(
    private val scale: Float,
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.context.getSharedPreferences("settings_prefs", 0).edit().putFloat("ui_scale", scale).apply()
    }
}
