/*
 * Applies one language choice to one of four settings, chosen by variant: app, EPG, subtitle or
 * voice language. Each branch puts a copied SettingsUiState with that field replaced into the view
 * model's settings state, then stores the language code and logs the change. Only the app language
 * also changes the running locales.
 */
package app.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

class LanguageUpdater(private val variant: Int, private val viewModel: FeatureViewModel, private val language: AppLanguage2) {

    suspend fun run() {
        // Variants 0, 1 and 2 select app, EPG and subtitle language; any other value, negative
        // ones included, updates the voice language.
        when (variant) {
            0 -> {
                val l = language
                val s = l.code
                val _uiState2 = viewModel.settingsState
                // The cast throws if the state holds anything but a SettingsUiState; copy replaces
                // one field and keeps the rest.
                val current = _uiState2.value as SettingsUiState
                val l2 = current.copy(appLanguage = l)
                _uiState2.value = l2

                // The code is stored before the locales are applied, so it is written for SYSTEM
                // as well.
                viewModel.preferencesManager.setStringPreference(s)
                // The system language clears the app-specific locale list
                val c = LocaleListCompat.getEmptyLocaleList()
                // For any other language, the code is parsed as a comma-separated list of BCP 47
                // language tags.
                val c2 = if (l == AppLanguage2.SYSTEM) c else LocaleListCompat.forLanguageTags(s)
                AppCompatDelegate.setApplicationLocales(c2)
                Logger2.instance.debug("SettingsViewModel", "App language updated to: " + l.displayName)
            }
            1 -> {
                val l = language
                val _uiState2 = viewModel.settingsState
                val current = _uiState2.value as SettingsUiState
                val l2 = current.copy(epgLanguage = l)
                _uiState2.value = l2
                val preferences = viewModel.preferencesManager
                // The first PreferenceWriter argument differs per branch (11 here, 22 for
                // subtitles, 29 for voice), with the same language code.
                PreferenceUtils.update(preferences.store, PreferenceWriter(11, l.code, null))
                Logger2.instance.debug("SettingsViewModel", "EPG language updated to: " + l.displayName)
            }
            2 -> {
                val l = language
                val _uiState2 = viewModel.settingsState
                val current = _uiState2.value as SettingsUiState
                val l2 = current.copy(subtitleLanguage = l)
                _uiState2.value = l2
                val preferences = viewModel.preferencesManager
                PreferenceUtils.update(preferences.store, PreferenceWriter(22, l.code, null))
                Logger2.instance.debug("SettingsViewModel", "Subtitle language updated to: " + l.displayName)
            }
            else -> {
                val l = language
                val _uiState2 = viewModel.settingsState
                val current = _uiState2.value as SettingsUiState
                val l2 = current.copy(voiceLanguage = l)
                _uiState2.value = l2
                val preferences = viewModel.preferencesManager
                PreferenceUtils.update(preferences.store, PreferenceWriter(29, l.code, null))
                Logger2.instance.debug("SettingsViewModel", "Voice language updated to: " + l.displayName)
            }
        }
    }
}
