package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

class LicenseViewModel(
    private val licenseManager: LicenseManager,
    private val deviceIdentifier: DeviceIdentity,
    private val deviceKeyManager: DeviceKeyManager,
    securityManager: EnvironmentChecker
) : BaseViewModel() {

    /**
     * Starts from a default status, empty strings, nulls and false.
     */
    private val _uiState = MutableStateFlow(UiState(ActivationInfo(), "", null, null, false, null, ""))

    init {
        MutableSharedFlow<Any?>()
        // Both observers run concurrently in viewModelScope and stop when the view model is
        // cleared.
        viewModelScope.launch { observeLicense(this@LicenseViewModel) }
        viewModelScope.launch { observeDevice(this@LicenseViewModel) }
    }

    /** The licence state: the activation, the device's id and MAC, the messages, loading, the typed code. */
    data class UiState(
        val activation: ActivationInfo,
        val deviceId: String,
        val macAddress: String?,
        val errorMessage: String?,
        val isLoading: Boolean,
        val successMessage: String?,
        val activationCode: String,
    )

    val uiState: MutableStateFlow<UiState> get() = _uiState

    /** Mirrors the licence manager's state into the activation (CollectorHandler kind 6 takes the same step). */
    private suspend fun observeLicense(viewModel: LicenseViewModel) {
        viewModel.licenseManager.licenseState.collect { status -> viewModel._uiState.update { it.copy(activation = status) } }
    }

    /** Loads the device's id once. */
    private suspend fun observeDevice(viewModel: LicenseViewModel) {
        val id = viewModel.deviceIdentifier.getDeviceId()
        viewModel._uiState.update { it.copy(deviceId = id) }
    }
}
