package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for managing user profiles.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val favoriteGroupRepository: FavoriteGroupRepository
) : BaseViewModel() {

    // Refresh trigger
    val _refreshTrigger = MutableStateFlow(0)

    // Profile state
    val profileState: StateFlow<ProfileState> = MappedFlow<Any?>(
        _refreshTrigger
            .flatMapLatest(ProfileFlowLambda(null, this, 0))
            .catch(FlowErrorLambda(3, null, 24)),
        28
    ).stateIn(viewModelScope, CacheTimeouts.createTimeout(2), ProfileState.Loading) as StateFlow<ProfileState>

    init {
        // A second flow is shared in viewModelScope; its resulting state is not kept
        MappedFlow<Any?>(
            _refreshTrigger
                .flatMapLatest(ProfileFlowLambda(null, this, 1))
                .catch(FlowErrorLambda(3, null, 23)),
            29
        ).stateIn(viewModelScope, CacheTimeouts.createTimeout(2), InitialValues.DEFAULT)
    }

    /**
     * Activate a profile by ID.
     */
    fun activateProfile(profileId: String) {
        // Returns at once; activation runs in viewModelScope and stops if the ViewModel is
        // cleared.
        viewModelScope.launch(block = SuspendTask(this, profileId, null))
    }

    /**
     * Verify a PIN for a profile; any failure counts as a mismatch.
     */
    suspend fun verifyProfile(profileId: String, pin: String): Boolean {
        // Throwable is caught, so errors as well as exceptions from the repository give false
        // instead of propagating.
        return try {
            profileRepository.verifyPin(profileId, pin)
        } catch (e: Throwable) {
            false
        }
    }

    /** The profile chosen on the profile manager; choosing one leaves the screen. */
    val selectedProfile = MutableStateFlow<ProfileData?>(null)

    /** The profile manager's state: the profiles and the chosen one. */
    val uiState: StateFlow<ProfilesUiState> =
        combine(_refreshTrigger.flatMapLatest { profileRepository.getAllProfiles() }, selectedProfile) { profiles, selected ->
            ProfilesUiState(profiles, false, selected, null)
        }.catch { e -> emit(ProfilesUiState(emptyList(), false, null, e.message ?: "Failed to load profiles")) }
            .stateIn(viewModelScope, CacheTimeouts.createTimeout(2), ProfilesUiState())

    /** The profiles of the selection screen. */
    val profilesState: Flow<List<ProfileData>> = _refreshTrigger.flatMapLatest { profileRepository.getAllProfiles() }

    /** The favorite groups repository under the name the profile tasks use. */
    val favoriteGroupsRepository: FavoriteGroupRepository get() = favoriteGroupRepository

    /** Reloads the profile lists. */
    fun loadProfiles() {
        _refreshTrigger.value = _refreshTrigger.value + 1
    }

    /** Activates the profile chosen on the manager. */
    fun selectProfile(profile: ProfileData) {
        activateProfile(profile.id)
    }

    /** Creates a profile with its default favorite groups. */
    fun createProfile(name: String) {
        viewModelScope.launch {
            val now = Date()
            val profile = ProfileData(id = UUID.randomUUID().toString(), name = name, createdAt = now, updatedAt = now)
            profileRepository.createProfile(profile)
                .onSuccess {
                    Logger.d("ProfilesViewModel", "Profile created: $name")
                    favoriteGroupRepository.ensureDefaultGroups(profile.id)
                        .onFailure { e -> Logger.e("ProfilesViewModel", "Failed to create default favorite groups", e) }
                    loadProfiles()
                }
                .onFailure { e -> Logger.e("ProfilesViewModel", "Failed to create profile", e) }
        }
    }

    /** Renames a profile. */
    fun updateProfile(id: Any, name: String) {
        viewModelScope.launch {
            val profile = profileRepository.getProfile(id.toString()) ?: return@launch
            profileRepository.updateProfile(profile.copy(name = name, updatedAt = Date()))
                .onSuccess { loadProfiles() }
                .onFailure { e -> Logger.e("ProfilesViewModel", "Failed to update profile", e) }
        }
    }

    /** Saves a profile as the edit dialog gives it (name, kids mode, PIN). */
    fun updateProfile(profile: ProfileData) {
        viewModelScope.launch {
            profileRepository.updateProfile(profile)
                .onSuccess { loadProfiles() }
                .onFailure { e -> Logger.e("ProfilesViewModel", "Failed to update profile", e) }
        }
    }

    /** Deletes a profile. */
    fun deleteProfile(profile: ProfileData) {
        viewModelScope.launch {
            profileRepository.deleteProfile(profile.id)
                .onSuccess { loadProfiles() }
                .onFailure { e -> Logger.e("ProfilesViewModel", "Failed to delete profile", e) }
        }
    }

    /** Checks a profile's PIN and hands the result to [onResult] on the main thread. */
    fun verifyPin(profileId: String, pin: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            onResult(verifyProfile(profileId, pin))
        }
    }
}
