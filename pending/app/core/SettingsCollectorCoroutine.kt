/*
 * Extension functions that render each settings state into the fragment. The repeating form
 * restarts collection whenever the view lifecycle reaches STARTED and cancels it when the
 * lifecycle drops below that state.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyritix.feature.settings.SettingsFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsFragment.collectSettingsFlow() {
    val viewModel = getViewModel()
    // `collectLatest` cancels a `render` that is still running when a newer state arrives.
    viewModel.settingsFlow.collectLatest { state ->
        render(state)
    }
}

/**
 * Runs [collectSettingsFlow] while the view lifecycle is started.
 */
internal suspend fun SettingsFragment.repeatCollectSettingsFlow() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSettingsFlow()
    }
}
