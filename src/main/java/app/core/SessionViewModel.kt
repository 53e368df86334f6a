/*
 * Holds the session state for the app UI: a mutable session state and an event flow, each exposed
 * through a read-only view, the app messages, and a launch destination. That destination is
 * combined from sources, profiles, the active profile and the start-screen preference. Because it
 * is shared eagerly, it holds LoadingDestination from construction until the start gate first
 * emits. Construction launches three ProfileLoadCoroutine variants, and launchProfileLoad starts
 * one more.
 */
package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SessionViewModel(
    val preferencesManager: Preferences,
    val sourceRepository: SourceRepository,
    val profileRepository: ProfileRepository,
    val licenseManager: LicenseManager,
    appMessageManager: AppMessageManager,
    val remoteConfigManager: RemoteConfigManager,
    val application: Application,
) : BaseViewModel() {

    val _sessionState = CoroutineLauncher.newStateFlow(SessionUiState.initial)
    val sessionState = FlowUtils.readOnlyState(_sessionState)

    val _events = EventFlows.create<Any?>(1, 5, null)
    val events = FlowUtils.readOnlyShared(_events)

    val appMessages = appMessageManager.messages

    /** Where the splash goes: LoadingDestination until the start gate decides (StartGate.kt). */
    val launchDestination: StateFlow<LaunchDestination> = startGate(
        sourceRepository.observeAllSources(),
        profileRepository.getAllProfiles(),
        profileRepository.observeActiveProfile(),
        preferencesManager.startScreen,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, LoadingDestination)

    init {
        // Each launch passes a different last argument (1, 3, 2) to ProfileLoadCoroutine; 0 is
        // used only by launchProfileLoad.
        CoroutineLauncher.launch(DbUtil.scopeOf(this), null, null, ProfileLoadCoroutine(this, null, 1), 3)
        CoroutineLauncher.launch(DbUtil.scopeOf(this), null, null, ProfileLoadCoroutine(this, null, 3), 3)
        CoroutineLauncher.launch(DbUtil.scopeOf(this), null, null, ProfileLoadCoroutine(this, null, 2), 3)
    }

    suspend fun resolveStartDestination(): String {
        // A null start screen counts as HOME, so only LIVE_TV leads to "player/auto/channel"; any
        // other value, even an unknown one, returns "home".
        val startScreen = FlowUtils.first(preferencesManager.startScreenFlow) as String?
        if ((startScreen ?: "HOME") == "LIVE_TV") {
            return "player/auto/channel"
        }
        return "home"
    }

    companion object {
        @JvmStatic
        fun launchProfileLoad(viewModel: SessionViewModel) {
            // Uses the same scope and launcher arguments as init, with 0 as the coroutine's last
            // argument.
            CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, ProfileLoadCoroutine(viewModel, null, 0), 3)
        }
    }
}
