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
import kotlin.jvm.internal.Ref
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

            // The source list: a source that arrives on the QR step ends the wizard (FlowEmitter 7).
            viewModelScope.launch { loadSourceItems(this@SetupViewModel) }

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

        /** Each list of the sources (loadSourceItems) goes through FlowEmitter 7 with its counter. */
        suspend fun onSourcesLoaded(sources: List<Source>, counter: Ref.IntRef) = FlowEmitter(7, counter, this).emit(sources)

        /** The way the wizard adds a source. */
        val setupMethod: OnboardingStep.SetupMethod
            get() = _uiState.value.selectedSetupMethod

        /**
         * Moves the wizard to its next step (the step after choosing the source type depends on
         * the setup method), then calls [onDone].
         */
        fun checkAndConfigure(onDone: () -> Unit) {
            val from = _uiState.value.currentStep
            _uiState.update { state ->
                val next = when (state.currentStep) {
                    SetupStep.LANGUAGE_SELECTION -> SetupStep.WELCOME
                    // The step after the welcome sets up the profile (the screen shows TERMS as that).
                    SetupStep.WELCOME -> SetupStep.TERMS
                    SetupStep.TERMS -> SetupStep.SOURCE_TYPE
                    SetupStep.SOURCE_TYPE ->
                        if (state.selectedSetupMethod == SetupMethod.QR_CODE) SetupStep.QR_SETUP else SetupStep.MANUAL_SETUP
                    // The last step is left once the profile and the source are saved (finishSetup).
                    SetupStep.QR_SETUP, SetupStep.MANUAL_SETUP, SetupStep.COMPLETION -> state.currentStep
                }
                state.copy(currentStep = next)
            }
            if (from == SetupStep.QR_SETUP || from == SetupStep.MANUAL_SETUP) finishSetup()
            else if (_uiState.value.currentStep == SetupStep.QR_SETUP) startWebServer()
            onDone()
        }

        /** The step before the current one (Back); false on the first step, where Back leaves the wizard. */
        fun previousStep(): Boolean {
            val previous = when (_uiState.value.currentStep) {
                SetupStep.LANGUAGE_SELECTION, SetupStep.COMPLETION -> return false
                SetupStep.WELCOME -> SetupStep.LANGUAGE_SELECTION
                SetupStep.TERMS -> SetupStep.WELCOME
                SetupStep.SOURCE_TYPE -> SetupStep.TERMS
                SetupStep.QR_SETUP, SetupStep.MANUAL_SETUP -> SetupStep.SOURCE_TYPE
            }
            _uiState.update { it.copy(currentStep = previous, errorMessage = null) }
            return true
        }

        /** The content synchronizer's state, empty until a sync reports one. */
        val syncState: StateFlow<Any?> get() = contentSynchronizer.job

        /**
         * The wizard's end: the profile set up in it (named "Owner" when left blank, as the default
         * profile is) becomes the active one; the source typed in the manual step (if any) is stored
         * and its sync scheduled, as is each source that [arrived] from a phone on the QR step; the
         * wizard is not shown again. Then the step is COMPLETION.
         */
        fun finishSetup(arrived: List<String> = emptyList()) {
            viewModelScope.launch {
                val state = _uiState.value
                val now = java.util.Date()
                val profile = Profile(java.util.UUID.randomUUID().toString(), state.profileName.ifBlank { "Owner" },
                    state.selectedAvatar as? String, false, false, null, now, now, true)
                val created = profileRepository.createProfile(profile)
                if (created.isFailure) {
                    _uiState.update { it.copy(errorMessage = created.exceptionOrNull()?.message) }
                    return@launch
                }
                created.getOrNull()?.let { profileRepository.setActiveProfile(it.id) }
                if (state.currentStep == SetupStep.MANUAL_SETUP && state.sourceUrl.isNotBlank()) {
                    val source = Source(java.util.UUID.randomUUID().toString(), state.sourceName.ifBlank { state.sourceUrl },
                        state.selectedSourceType, state.sourceUrl.trim(), state.username.trim(), state.password)
                    val saved = sourceRepository.createSource(source)
                    if (saved.isFailure) {
                        _uiState.update { it.copy(errorMessage = saved.exceptionOrNull()?.message) }
                        return@launch
                    }
                    sourceRepository.scheduleSync(source.id)
                }
                arrived.forEach { sourceRepository.scheduleSync(it) }
                @Suppress("UNCHECKED_CAST")
                val store = preferencesManager.dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
                store.edit { prefs -> prefs[androidx.datastore.preferences.core.booleanPreferencesKey("first_launch")] = false }
                _uiState.update { it.copy(currentStep = SetupStep.COMPLETION, errorMessage = null) }
            }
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

/** The counter of the wizard's source list, from [count]. */
fun SourceCounter(count: Int) = Ref.IntRef().apply { element = count }

/** Collects all source configs from the repository and hands them to the view model. */
suspend fun loadSourceItems(viewModel: SetupViewModel): Unit {
    // One counter is shared by every emission of the source list, not reset for each one.
    val sourceCounter = SourceCounter(0)
    viewModel.sourceRepository.observeAllSources().collect { sources ->
        viewModel.onSourcesLoaded(sources, sourceCounter)
    }
}
