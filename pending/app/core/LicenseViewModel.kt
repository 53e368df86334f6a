package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LicenseViewModel(
    private val licenseManager: LicenseManager,
    private val deviceIdentifier: DeviceIdentity,
    private val deviceKeyManager: DeviceKeyManager,
    securityManager: EnvironmentChecker
) : ViewModel() {

    /**
     * Starts from a default status, empty strings, nulls and false.
     */
    private val _uiState = MutableStateFlow(UiState(LicenseStatus(), "", null, null, false, null, ""))

    init {
        MutableSharedFlow<Any?>()
        // Both observers run concurrently in viewModelScope and stop when the view model is
        // cleared.
        viewModelScope.launch { observeLicense(this@LicenseViewModel) }
        viewModelScope.launch { observeDevice(this@LicenseViewModel) }
    }
}
