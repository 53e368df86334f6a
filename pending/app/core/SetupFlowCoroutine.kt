/*
 * Two helpers for the setup wizard: one relays every web server state to the view model for as
 * long as it is collected, and the other moves the shared ui state forward by one step.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Forwards every web server state to the view model. */
suspend fun collectServerState(viewModel: SetupViewModel) {
    viewModel.webServer.serverState.collect { state ->
        viewModel.onServerStateChanged(state)
    }
}

/** Moves the setup wizard from its current step to the next one. */
suspend fun advanceSetupStep(viewModel: SetupViewModel) {
    val uiState = viewModel._uiState
    // Steps run LANGUAGE, WELCOME, SOURCE_TYPE, then QR_SETUP or MANUAL_SETUP, then COMPLETION;
    // TERMS also leads to SOURCE_TYPE, and COMPLETION stays where it is.
    when (uiState.value.currentStep) {
        SetupStep.LANGUAGE -> {
            viewModel.preferencesManager.setStringPreference(uiState.value.selectedLanguage.value)
            uiState.update { it.copy(currentStep = SetupStep.WELCOME) }
        }
        SetupStep.WELCOME -> {
            // The defaults are written in their own coroutine, so the step moves on without
            // waiting for them.
            viewModel.viewModelScope.launch { viewModel.settingsRepository.initializeDefaults() }
            uiState.update { it.copy(currentStep = SetupStep.SOURCE_TYPE) }
        }
        SetupStep.TERMS -> uiState.update { it.copy(currentStep = SetupStep.SOURCE_TYPE) }
        SetupStep.SOURCE_TYPE -> {
            val newStep = if (uiState.value.selectedSetupMethod == SetupMethod.QR_CODE) {
                SetupStep.QR_SETUP
            } else {
                SetupStep.MANUAL_SETUP
            }
            uiState.update { it.copy(currentStep = newStep) }
        }
        SetupStep.QR_SETUP,
        SetupStep.MANUAL_SETUP -> uiState.update { it.copy(currentStep = SetupStep.COMPLETION) }
        SetupStep.COMPLETION -> { /* terminal */ }
    }
}
