package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.edit

@HiltViewModel
class SetupViewModel
    @Inject
    constructor(
        val sourceRepository: SourceRepository,
        private val profileRepository: ProfileRepository,
        val preferencesManager: SettingsRepository,
        override val webServer: AdminRoutes,
        private val contentSynchronizer: CoroutineHolder,
        private val application: Application,
    ) : BaseViewModel(), ScopeHolder {
        var pendingText: String? = null

        // The setup starts at language selection with the first language and avatar.
        // isLocaleConfigLoaded stays false until init loads the config.
        val _uiState =
            MutableStateFlow(
                SetupUiState(
                    SetupStep.LANGUAGE_SELECTION,
                    SetupMethod.QR_CODE,
                    SourceType.XTREAM,
                    LanguageConfig.languages[0] as AppLanguage,
                    "",
                    LanguageConfig.avatarNames[0],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null,
                    null,
                    false,
                ),
            )
        val uiState: StateFlow<SetupUiState> = _uiState.asStateFlow()

        /** The set-up web server's address once the QR step started it. */
        override val serverUrl = MutableStateFlow<String?>(null)

        private val _serverRunning = MutableStateFlow(false)
        val serverRunning: StateFlow<Boolean> = _serverRunning.asStateFlow()

        init {
            viewModelScope.launch {
                // This mirrors the server state until viewModelScope is cancelled.
                webServer.serverRunning.collect { running ->
                    _serverRunning.value = running
                }
            }

            viewModelScope.launch {
                val config =
                    withContext(Dispatchers.Default) {
                        loadLocaleConfig(application)
                    }
                // update applies the copy atomically, so fields changed meanwhile are not lost.
                _uiState.update {
                    it.copy(
                        languages = config.availableLocales,
                        languageFlags = config.localeEmojis,
                        localeCountryCodes = config.localeCountryCodes,
                        isLocaleConfigLoaded = true,
                    )
                }
            }
        }

        override fun onCleared() {
            // The web server is stopped when this ViewModel is cleared.
            webServer.stop()
        }

        /** The way the wizard adds a source. */
        val setupMethod: OnboardingStep.SetupMethod
            get() = _uiState.value.selectedSetupMethod

        /**
         * Moves the wizard to its next step (the step after choosing the source type depends on
         * the setup method), then calls [onDone].
         */
        fun checkAndConfigure(onDone: () -> Unit) {
            _uiState.update { state ->
                val next = when (state.currentStep) {
                    SetupStep.LANGUAGE_SELECTION -> SetupStep.WELCOME
                    SetupStep.WELCOME, SetupStep.TERMS -> SetupStep.SOURCE_TYPE
                    SetupStep.SOURCE_TYPE ->
                        if (state.selectedSetupMethod == SetupMethod.QR_CODE) SetupStep.QR_SETUP else SetupStep.MANUAL_SETUP
                    SetupStep.QR_SETUP, SetupStep.MANUAL_SETUP, SetupStep.COMPLETION -> SetupStep.COMPLETION
                }
                state.copy(currentStep = next)
            }
            if (_uiState.value.currentStep == SetupStep.QR_SETUP) startWebServer()
            onDone()
        }

        /**
         * The QR step: starts the web server (SuspendActionLambda 17); the QR code shows its
         * address, or the step shows why it could not start.
         */
        fun startWebServer() {
            viewModelScope.launch {
                SuspendActionLambda(17, this@SetupViewModel).invoke(null)
                val error = (webServer.state.value as? ServerStateError)?.message
                _uiState.update { it.copy(qrCodeUrl = serverUrl.value ?: it.qrCodeUrl, errorMessage = error) }
            }
        }

        /** Ends the wizard without adding a source; the app does not show it again. */
        fun skipOnboarding() {
            _uiState.update { it.copy(currentStep = SetupStep.COMPLETION) }
            viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                val store = preferencesManager.dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
                store.edit { prefs -> prefs[androidx.datastore.preferences.core.booleanPreferencesKey("first_launch")] = false }
            }
        }
    }
