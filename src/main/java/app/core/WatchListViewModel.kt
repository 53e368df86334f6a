/*
 * Exposes watch-list state for the active profile. The active profile id falls back to "default"
 * and drives both the item list and the item count. Each of these combines the id with a refresh
 * counter, re-collects the repository on every change, and filters by profileId. The profile name,
 * item list and item count are each held as StateFlows with initial values of null, Loading and 0.
 */
package app.core

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for the Watch List screen.
 */
@HiltViewModel
class WatchListViewModel
    @Inject
    constructor(
        private val watchListRepository: WatchListRepository,
        profileRepository: ProfileRepository,
        preferencesManager: SettingsRepository,
    ) : BaseViewModel() {
        /** Name of the currently active profile. */
        val activeProfileName: StateFlow<String?>

        /** Watch list state for the active profile. */
        val watchListItems: StateFlow<WatchListUiState>

        /** Number of watch list items for the active profile. */
        val watchListCount: StateFlow<Int>

        // All three public flows are assigned here. activeProfile is shared by the item-list and
        // item-count flows.
        init {
            // The currently active profile id, falling back to the default profile.
            val activeProfile =
                preferencesManager.activeProfileId
                    .map { it ?: "default" }
                    .stateIn(
                        viewModelScope,
                        CacheTimeouts.createTimeout(2),
                        "default",
                    )

            // Stays null until the repository emits, and also when there is no active profile.
            activeProfileName =
                profileRepository.getActiveProfile()
                    .map { it?.name }
                    .stateIn(
                        viewModelScope,
                        CacheTimeouts.createTimeout(2),
                        null,
                    )

            val refreshTrigger = MutableStateFlow(0)

            // Example: active profile "p1" and items with profileId p1, p2, p1 give Success with
            // the two p1 items. flatMapLatest cancels the previous collection when the profile
            // changes.
            watchListItems =
                combine(
                    activeProfile,
                    refreshTrigger,
                ) { profileId, _ ->
                    profileId
                }.flatMapLatest { profileId ->
                    watchListRepository.getAllItems().map { items ->
                        items.filter { it.profileId == profileId }
                    }
                }.catch {
                    // After an error this emits an empty list and the flow ends, so the screen
                    // shows Success(empty) rather than an error.
                    emit(emptyList())
                }.map {
                    // Sits after catch, so each list, including the fallback, is wrapped as
                    // Success.
                    WatchListUiState.Success(it)
                }.stateIn(
                    viewModelScope,
                    CacheTimeouts.createTimeout(2),
                    WatchListUiState.Loading,
                )

            watchListCount =
                combine(
                    activeProfile,
                    refreshTrigger,
                ) { profileId, _ ->
                    profileId
                }.flatMapLatest { profileId ->
                    watchListRepository.getAllItems().map { items ->
                        items.count { it.profileId == profileId }
                    }
                }.catch {
                    // An error ends the count flow with 0, which is the same as having no items.
                    emit(0)
                }.stateIn(
                    viewModelScope,
                    CacheTimeouts.createTimeout(2),
                    0,
                )
        }
    }
