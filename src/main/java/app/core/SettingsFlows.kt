package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

// The flows SettingsRepository builds over its store, and the settings its readers take from it.

/**
 * The store's preferences, read errors caught; kind names the setting of this flow. Where a reader
 * names it, the flow gives that setting's value: PreferenceFlow 22 the active profile's id and
 * SettingFlow 17 whether voice search is on (the search screen's, as SearchViewModel reads them);
 * the other kinds give the preferences.
 */
class PreferenceFlow(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { collector.emit(if (kind == 22) (it as Preferences).value<String>(PreferenceKeys.ACTIVE_PROFILE_ID) else it) }
}

class SettingFlow(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { collector.emit(if (kind == 17) (it as Preferences).value<Boolean>(booleanPreferencesKey("voice_search_enabled")) else it) }
}

class ValueFlow(upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> by upstream

/** The channel the profile played last; null before the first. */
class ProfileFlow(private val upstream: Flow<Any?>, private val profileId: String, @JvmField val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.map { (it as Preferences)[KeyValueEditLambda.lastChannelKey(profileId)] }.collect(collector)
    }
}

private fun <T> SettingsRepository.setting(read: (Preferences) -> T): Flow<T> = dataStore.b().map(read)

@Suppress("UNCHECKED_CAST")
private fun <T> Preferences.value(key: Any?): T? = this[key as Preferences.Key<T>]

// The settings under the names the screens and services read them by.

val SettingsRepository.activeProfileId: Flow<String?> get() = setting { it.value<String>(PreferenceKeys.ACTIVE_PROFILE_ID) }
val SettingsRepository.appLanguage: Flow<String> get() = setting { it.value<String>(PreferenceKeys.APP_LANGUAGE) ?: "en" }
val SettingsRepository.startScreen: Flow<String> get() = setting { it.value<String>(PreferenceKeys.STARTUP_SCREEN) ?: "home" }
val SettingsRepository.startScreenFlow: Flow<String> get() = startScreen
/** The saved app language that MainActivity applies at its start (null until chosen: the system's). */
val SettingsRepository.startupPreferenceFlow: Flow<String?> get() = setting { it.value<String>(PreferenceKeys.APP_LANGUAGE) }
val SettingsRepository.epgEnabled: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.ENABLE_EPG) ?: true }
val SettingsRepository.epgSyncInterval: Flow<Long> get() = setting { it.value<Long>(PreferenceKeys.EPG_REFRESH_INTERVAL) ?: 6 * 60 * 60 * 1000L }
val SettingsRepository.epgDaysToLoad: Flow<Int> get() = setting { it.value<Int>(PreferenceKeys.EPG_DAYS_TO_LOAD) ?: 2 }
val SettingsRepository.lastEpgSync: Flow<Long> get() = setting { it.value<Long>(PreferenceKeys.LAST_EPG_SYNC_TIME) ?: 0L }
val SettingsRepository.syncOnWifiOnlyFlow: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.WIFI_ONLY_SYNC) ?: false }
val SettingsRepository.epgWifiOnly: Flow<Boolean> get() = syncOnWifiOnlyFlow
val SettingsRepository.syncIntervalDaysFlow: Flow<Int> get() = setting { it.value<Int>(PreferenceKeys.SYNC_INTERVAL_DAYS) ?: 1 }
val SettingsRepository.autoSyncOnAppStartFlow: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.AUTO_SYNC_ENABLED) ?: true }
val SettingsRepository.subtitlesEnabled: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.SUBTITLE_ENABLED) ?: false }
val SettingsRepository.subtitleLanguage: Flow<String> get() = setting { it.value<String>(PreferenceKeys.SUBTITLE_LANGUAGE) ?: "system" }
val SettingsRepository.autoSelectClosedCaptions: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.CLOSED_CAPTION_ENABLED) ?: false }
/** The subtitles' share of the video's height for the stored size name (ValueMapper's table). */
@Suppress("UNCHECKED_CAST")
val SettingsRepository.subtitleSize: Flow<Float> get() = kotlinx.coroutines.flow.flow {
    setting { it.value<String>(PreferenceKeys.SUBTITLE_SIZE) ?: "MEDIUM" }.collect(ValueMapper<String>(this as FlowCollector<Any?>, TClass.CARD_RATIO))
}
val SettingsRepository.subtitleFont: Flow<String> get() = setting { it.value<String>(PreferenceKeys.SUBTITLE_FONT) ?: "default" }
val SettingsRepository.subtitleColor: Flow<String> get() = setting { it.value<String>(PreferenceKeys.SUBTITLE_TEXT_COLOR) ?: "white" }
val SettingsRepository.subtitleBackground: Flow<String> get() = setting { it.value<String>(PreferenceKeys.SUBTITLE_BACKGROUND) ?: "transparent" }
val SettingsRepository.translationLanguage: Flow<String> get() = setting { it.value<String>(PreferenceKeys.AI_TRANSLATION_LANGUAGE) ?: "en" }
val SettingsRepository.targetLanguage: Flow<String> get() = translationLanguage
val SettingsRepository.excludedLanguage: Flow<Set<String>> get() = setting { it.value<Set<String>>(PreferenceKeys.AI_TRANSLATION_EXCLUDED_LANGUAGES) ?: emptySet() }
val SettingsRepository.aiTranslationEnabled: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.AI_TRANSLATION_ENABLED) ?: false }
val SettingsRepository.categorySortOrder: Flow<String> get() = setting { it.value<String>(PreferenceKeys.CATEGORY_SORT_OPTION) ?: "DEFAULT" }
val SettingsRepository.categorySortMode: Flow<String> get() = categorySortOrder
/** The series list's poster size and sort order (names of Size and SortOrder; null until set). */
val SettingsRepository.cardSize: Flow<String?> get() = setting { it.value<String>(PreferenceKeys.SERIES_POSTER_SIZE) }
val SettingsRepository.sortOrder: Flow<String?> get() = setting { it.value<String>(PreferenceKeys.SERIES_SORT_OPTION) }
val SettingsRepository.videoQuality: Flow<String> get() = setting { it.value<String>(PreferenceKeys.VIDEO_QUALITY) ?: "auto" }
val SettingsRepository.bufferSetting: Flow<String> get() = setting { it.value<String>(PreferenceKeys.BUFFER_SIZE) ?: "normal" }
val SettingsRepository.showAdultContent: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.SHOW_ADULT_CONTENT) ?: false }
val SettingsRepository.voiceLanguage: Flow<String> get() = setting { it.value<String>(PreferenceKeys.VOICE_LANGUAGE) ?: "system" }
val SettingsRepository.autoPlayNextEpisodeEnabled: Flow<Boolean> get() = setting { it.value<Boolean>(PreferenceKeys.AUTO_PLAY_NEXT_EPISODE) ?: true }

// Settings with no key of their own in PreferenceKeys.
private val PLAYBACK_SPEED = stringPreferencesKey("playback_speed")
private val SUBTITLE_MODE = stringPreferencesKey("subtitle_mode")
private val ACTIVE_SOURCE = stringPreferencesKey("active_source_id")
private val REMOTE_CONTROL = androidx.datastore.preferences.core.booleanPreferencesKey("remote_control_enabled")
private val SHOW_HIDDEN_CATEGORIES = androidx.datastore.preferences.core.booleanPreferencesKey("show_hidden_categories")

val SettingsRepository.playbackSpeed: Flow<Float> get() = setting { it[PLAYBACK_SPEED]?.toFloatOrNull() ?: 1.0f }
val SettingsRepository.subtitleMode: Flow<String> get() = setting { it[SUBTITLE_MODE] ?: "off" }
val SettingsRepository.activeSource: Flow<String?> get() = setting { it[ACTIVE_SOURCE] }
val SettingsRepository.remoteControl: Flow<Boolean> get() = setting { it[REMOTE_CONTROL] ?: false }
val SettingsRepository.showHiddenCategories: Flow<Boolean> get() = setting { it[SHOW_HIDDEN_CATEGORIES] ?: false }

suspend fun SettingsRepository.setActiveProfileId(profileId: String) {
    dataStore.edit { it[PreferenceKeys.ACTIVE_PROFILE_ID as Preferences.Key<String>] = profileId }
}

suspend fun SettingsRepository.setAppLanguage(language: String) {
    dataStore.edit { it[PreferenceKeys.APP_LANGUAGE as Preferences.Key<String>] = language }
}

/** The AI subtitle translation switch (the settings' ai_translation toggle). */
suspend fun SettingsRepository.setAiSubtitleEnabled(enabled: Boolean) {
    dataStore.edit { it[PreferenceKeys.AI_TRANSLATION_ENABLED as Preferences.Key<Boolean>] = enabled }
}

/** Whether titles' metadata is translated (DetailLoader): the AI translation switch. */
val SettingsRepository.autoTranslateMetadata: Flow<Boolean> get() = aiTranslationEnabled
