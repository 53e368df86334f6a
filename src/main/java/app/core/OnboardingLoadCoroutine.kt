package app.core

import com.cyritix.feature.onboarding.OnboardingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Builds one of the coroutine blocks the onboarding screen launches; [variant] selects which one.
 */
fun onboardingLoadCoroutine(fragment: OnboardingFragment, variant: Int): suspend CoroutineScope.() -> Unit = {
    when (variant) {
        // collectLatest cancels an unfinished render when a newer state arrives, so only the
        // latest state is ever fully rendered.
        0 -> fragment.viewModel.uiState.collectLatest { state -> fragment.renderState(state) }
        1 -> fragment.viewModel.syncState.collectLatest { state -> fragment.renderSyncState(state) }
        // The observer launches variants 0 and 1 only.
        else -> Unit
    }
}
