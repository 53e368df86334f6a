/*
 * Runs license activation for an ActivationViewModel, updating its UI state and event channel
 * around a licenseManager call. Each method sets isLoading and clears errorMessage, makes the
 * call, resets isLoading, then branches on the result type. LicenseValid sets a success message
 * and emits a success event followed by Completed; the other results set errorMessage.
 */
package app.core

import kotlinx.coroutines.flow.update
import app.core.LicenseEvent.ActivationSuccess as ActivationSuccessEvent
import app.core.LicenseEvent.Completed as ActivationCompleted
import app.core.LicenseEvent.ActivationError as LicenseErrorEvent

class LicenseActivator(
    private val viewModel: ActivationViewModel,
    private val licenseKey: String
) {
    suspend fun activate() {
        val events = viewModel.eventChannel
        val uiState = viewModel.uiStateHolder
        // Clearing errorMessage here hides any previous failure while the new request is in
        // flight.
        uiState.update { it.copy(isLoading = true, errorMessage = null) }
        val result = viewModel.licenseManager.activate(licenseKey)
        // isLoading is reset before the result is inspected, so it ends false for every result
        // type.
        uiState.update { it.copy(isLoading = false) }
        when (result) {
            is LicenseValid -> {
                // Only standard activation hides the code input on success.
                uiState.update { it.copy(successMessage = "License activated successfully!", showCodeInput = false) }
                events.emit(ActivationSuccessEvent("License activated!"))
                // Completed is emitted after the success event, so listeners receive the message
                // first.
                events.emit(ActivationCompleted)
            }
            is NotLicensedState -> {
                // A not-licensed result only sets the UI error and emits no event, unlike
                // LicenseError.
                uiState.update { it.copy(errorMessage = result.message) }
            }
            is LicenseError -> {
                val message = result.message
                uiState.update { it.copy(errorMessage = message) }
                events.emit(LicenseErrorEvent(message))
            }
        }
    }

    suspend fun activateOdm() {
        val events = viewModel.eventChannel
        val uiState = viewModel.uiStateHolder
        uiState.update { it.copy(isLoading = true, errorMessage = null) }
        val result = viewModel.licenseManager.validateOdm(licenseKey)
        uiState.update { it.copy(isLoading = false) }
        when (result) {
            is LicenseValid -> {
                uiState.update { it.copy(successMessage = "ODM License activated!") }
                events.emit(ActivationSuccessEvent("ODM License activated!"))
                events.emit(ActivationCompleted)
            }
            is NotLicensedState -> {
                // The ODM path replaces any message from the result with fixed text.
                uiState.update { it.copy(errorMessage = "Device not registered for ODM license") }
            }
            is LicenseError -> {
                // Unlike activate, an ODM error emits no event, only the UI message.
                uiState.update { it.copy(errorMessage = result.message) }
            }
        }
    }
}
