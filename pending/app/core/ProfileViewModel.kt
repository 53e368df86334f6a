package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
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
    private val profileRepository: ProfileRepository,
    private val favoriteGroupRepository: FavoriteGroupRepository
) : BaseViewModel() {

    // Refresh trigger
    private val _refreshTrigger = MutableStateFlow(0)

    // Profile state
    val profileState: StateFlow<ProfileState> = MappedFlow(
        _refreshTrigger
            .flatMapLatest(ProfileFlowLambda(null, this, 0))
            .catch(FlowErrorLambda(3, null, 24)),
        28
    ).stateIn(viewModelScope, CacheTimeouts.createTimeout(2), ProfileState.Loading)

    init {
        // A second flow is shared in viewModelScope; its resulting state is not kept
        MappedFlow(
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
}
