package app.core

import com.cyritix.feature.profiles.ProfilesFragment

// Variant 0 collects the profiles state forever; any other variant runs variant 0 inside the fragment's lifecycle.
class ProfilesCollector(
    private val fragment: ProfilesFragment,
    private val variant: Int
) {

    /**
     * Variant 0 suspends in collect for as long as the state flow is collected, so this call does
     * not return on its own.
     */
    suspend fun invoke() {
        when (variant) {
            0 -> fragment.viewModel.uiState.collect(FragmentFlowCollector(fragment, 12))
            else -> LifecycleScopes.runWhenActive(fragment.lifecycleOwner()) {
                // Re-enters as variant 0 so the collect call lives in one branch.
                ProfilesCollector(fragment, 0).invoke()
            }
        }
    }
}
