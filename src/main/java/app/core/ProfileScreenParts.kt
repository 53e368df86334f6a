package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The colours of the profile screens. The screens pass them by their theme names; the views read
 * them by what they colour.
 */
class ProfileTheme(
    @JvmField val primary: Int = 0,
    @JvmField val primaryVariant: Int = primary,
    @JvmField val accent: Int = primary,
    @JvmField val background: Int = 0,
    @JvmField val surface: Int = background,
    @JvmField val surfaceVariant: Int = surface,
    @JvmField val textPrimary: Int = -1,
    @JvmField val textSecondary: Int = textPrimary,
    @JvmField val textTertiary: Int = textSecondary,
    @JvmField val error: Int = 0,
    @JvmField val warning: Int = error,
    @JvmField val divider: Int = surfaceVariant,
) {
    @JvmField val primaryColor: Int = primary
    @JvmField val secondaryColor: Int = surfaceVariant
    @JvmField val backgroundColor: Int = background
    @JvmField val cardColor: Int = surface
    @JvmField val textColor: Int = textPrimary
    @JvmField val secondaryTextColor: Int = textSecondary
    @JvmField val hintColor: Int = textTertiary
    @JvmField val dangerColor: Int = error
    @JvmField val textAccent: Int = accent
    @JvmField val onBackground: Int = textPrimary
    // The names the profile screens' Java views read.
    @JvmField val accentColor: Int = accent
    @JvmField val titleColor: Int = textPrimary
    @JvmField val mutedTextColor: Int = textSecondary
    @JvmField val messageColor: Int = textSecondary
    @JvmField val outlineColor: Int = divider
    @JvmField val surfaceColor: Int = surface
    @JvmField val borderColor: Int = divider
    @JvmField val iconColor: Int = textSecondary
    // The names TrackListAdapter (the permissions list) reads.
    @JvmField val primaryText: Int = textPrimary
    @JvmField val secondaryText: Int = textSecondary
    @JvmField val mutedText: Int = textTertiary
    @JvmField val headerBackground: Int = surfaceVariant
    @JvmField val itemBackground: Int = surface
    /** The avatar discs' colours, one per card in turn (blue, green, red, orange, purple, cyan, amber, brown). */
    @JvmField val avatarColors: List<Int> = listOf(
        0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFE53935.toInt(), 0xFFFB8C00.toInt(),
        0xFF8E24AA.toInt(), 0xFF00ACC1.toInt(), 0xFFFFB300.toInt(), 0xFF6D4C41.toInt(),
    )
}

/** The profile selection screen's theme: the profile colours, the rest defaulted. */
typealias CyriTixTheme = ProfileTheme

/** The profile manager screen: the profiles, whether they load, and the profile chosen. */
data class ProfilesUiState(
    val profiles: List<ProfileData> = emptyList(),
    val isLoading: Boolean = true,
    val selectedProfile: ProfileData? = null,
    val error: String? = null,
)

/** A profile as the profile manager shows and edits it. */
typealias UserProfile = ProfileData

/**
 * The flatMapLatest blocks of ProfileViewModel: 0 lists the profiles as the manager's state, 1
 * follows the active profile.
 */
class ProfileFlowLambda(
    completion: Any?,
    private val viewModel: ProfileViewModel,
    private val variant: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(trigger: Any?): Flow<Any?> {
        val repository = viewModel.profileRepository
        return if (variant == 0) {
            repository.getAllProfiles().map { profiles ->
                ProfilesUiState(profiles, false, viewModel.selectedProfile.value, null)
            }
        } else {
            repository.observeActiveProfile()
        }
    }
}

/** The catch handlers of ProfileViewModel: 24 the profile list (an error state), 23 the active profile (none). */
class FlowErrorLambda(arity: Int, completion: Any?, private val mode: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        if (mode == 24) {
            Logger.w("ProfilesViewModel", "Failed to load profiles", e)
            collector.emit(ProfilesUiState(emptyList(), false, null, e.message ?: "Failed to load profiles"))
        } else {
            Logger.w("ProfilesViewModel", "Failed to load active profile", e)
            collector.emit(null)
        }
    }
}

/** The initial values of the view models' state flows. */
object InitialValues {
    @JvmField
    val DEFAULT: Any? = null
}

/** Activates a profile and records it as the chosen one. */
class SuspendTask(
    private val viewModel: ProfileViewModel,
    private val profileId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.profileRepository.setActiveProfile(profileId)
            .onSuccess {
                vm.selectedProfile.value = vm.profileRepository.getProfile(profileId)
                Logger.d("ProfilesViewModel", "Profile activated: $profileId")
            }
            .onFailure { e -> Logger.e("ProfilesViewModel", "Failed to activate profile", e) }
    }
}

/**
 * ProfileViewModel's profile state (MappedFlow 28): each profile list state as the state of its
 * chosen profile (an error, still loading, the chosen profile, or none chosen).
 */
class ProfileStateMapping(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? ProfilesUiState
        downstream.emit(
            when {
                state == null -> value
                state.error != null -> ProfileState.Error(state.error)
                state.isLoading -> ProfileState.Loading
                else -> state.selectedProfile?.let { ProfileState.Loaded(it) } ?: ProfileState.NotFound
            }
        )
    }
}
