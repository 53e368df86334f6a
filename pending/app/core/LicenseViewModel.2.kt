package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LicenseViewModel(
    private val licenseManager: LicenseManager,
    private val deviceIdentifier: DeviceIdentity,
    private val billingManager: BillingManager,
    private val trialManager: TrialManager
) : ViewModel() {
    private val _uiState = MutableStateFlow(LicenseUiState())
    val uiState: StateFlow<LicenseUiState> = _uiState.asStateFlow()
    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<LicenseEvent>()
    val events: SharedFlow<LicenseEvent> = _events.asSharedFlow()

    init {
        // Monitor license status
        viewModelScope.launch {
            licenseManager.getActivationInfo().collect { activationInfo ->
                _uiState.update { state ->
                    state.copy(
                        activationInfo = activationInfo,
                        isLoading = activationInfo.status == ActivationStatus.VALIDATING,
                    )
                }
            }
        }

        // Monitor Enigma Errors
        viewModelScope.launch {
            licenseManager.errorFlow.collect { error ->
                _uiState.update { it.copy(enigmaError = error) }
            }
        }

        // Load MAC Address
        viewModelScope.launch {
            val mac = deviceIdentifier.getDeviceId()
            _uiState.update { it.copy(macAddress = mac) }
        }

        // Try to init billing, but don't await
        if (billingManager.billingClient == null) {
            AppLog.d("Initializing BillingManager")
            val builder = ClientBuilder(billingManager.context)
            builder.listener = billingManager
            builder.options = ClientOptions(29)
            billingManager.billingClient = builder.build()
            billingManager.initialize()
        }
        // This is reassigned on every construction, so purchase completion always rechecks through
        // the newest ViewModel.
        billingManager.onPurchaseCompleted = { checkLicense() }

        // Monitor Trial
        viewModelScope.launch {
            trialManager.leftTrial.collect { left ->
                _uiState.update { it.copy(daysLeft = left.daysStr, coolDownLeft = left.coolDownStr) }
            }
        }
        viewModelScope.launch {
            trialManager.trialAvailable.collect { av -> _uiState.update { it.copy(trialAvailable = av) } }
        }

        // Billing State
        viewModelScope.launch {
            billingManager.purchaseState.collect { purchaseState ->
                if (purchaseState == null) return@collect
                when (purchaseState) {
                    is Resource.Success -> {
                        // Null or false data ends up here too, and it shows the product list
                        // instead of activating.
                        if (purchaseState.data == true) {
                            _events.emit(LicenseEvent.PurchaseSuccess(isOdm = true))
                            _uiState.update { it.copy(activationCode = "", noVendorKey = false) }
                            // Trigger ODM activation when a MAC address is known
                            val mac = _uiState.value.macAddress
                            if (mac != null) activateOdm()
                            // Resetting the state stops this branch from running again for the
                            // same purchase. The null data it carries then reaches the else branch
                            // below.
                            billingManager.purchaseState.value = Resource.success(null)
                        } else {
                            // Show products unless a vendor key issue was found
                            if (!_uiState.value.noVendorKey) {
                                _uiState.update {
                                    it.copy(
                                        products = billingManager.products.value,
                                        isLoading = false
                                    )
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    public override fun onCleared() {}

    fun submitCode() {
        val code = _uiState.value.activationCode.trim()
        if (code.isEmpty()) {
            _uiState.update { it.copy(licenseError = "Please enter an Enigma2 code") }
            return
        }

        // Validate Enigma2 code format
        if (code.length < 6) {
            _uiState.update { it.copy(licenseError = "Invalid code format") }
            return
        }

        viewModelScope.launch { licenseManager.activate(code) }
    }

    fun checkLicense() {
        viewModelScope.launch { licenseManager.check() }
    }

    /**
     * This also empties the typed code, unlike clearMessages.
     */
    fun clearErrors() {
        _uiState.update { it.copy(activationCode = "", licenseError = null, noVendorKey = false) }
    }

    fun clearMessages() {
        _uiState.update { it.copy(licenseError = null, showMessage = false, infoMessage = "", errorMessage = "") }
    }

    fun onCodeChanged(code: String) {
        val firstChar = code.firstOrNull()?.uppercaseChar()
        val cleanCode: String
        val sb = StringBuilder()
        // The prefix is taken from the raw input, so a leading hyphen or space sends the code down
        // the plain branch.
        if (firstChar != null && firstChar in "TSPLRG") {
            // T, S, P, L, R, G Logic
            cleanCode = code.uppercase().filter {
                it in "ABCDEFGHJKLMNPQRSTUVWXYZ23456789" || it == '-' || it in "TSPLRG"
            }.replace("-", "")

            cleanCode.takeIf { it.isNotEmpty() }?.let {
                when {

                    it.length > 1 ->
                        when {
                            it.length <= 5 -> sb.append(it[0]).append('-').append(it.substring(1))
                            it.length <= 9 -> {
                                sb
                                    .append(it[0]).append('-')
                                    .append(it.substring(1, minOf(5, it.length))).append('-')
                                    .append(it.substring(5))
                            }

                            else -> {
                                val g1 = it.substring(1, 5)
                                val g2 = it.substring(5, 9)
                                val g3 = it.substring(9).take(4)
                                sb
                                    .append(it[0]).append('-')
                                    .append(g1).append('-')
                                    .append(g2).append('-')
                                    .append(g3)
                            }
                        }

                    else -> sb.append(it)
                }
            }
        } else {
            // Any other code keeps every letter or digit and becomes up to four groups of 4, at
            // most 16 characters. For example, "abcd1234efgh5678zz" becomes "ABCD-1234-EFGH-5678".
            cleanCode = code.uppercase().filter { it.isLetterOrDigit() }
            cleanCode.takeIf { it.isNotEmpty() }?.let {
                when {
                    it.length > 4 -> {
                        when {
                            it.length <= 8 ->
                                sb.append(it.substring(0, 4)).append('-').append(it.substring(4))

                            it.length <= 12 -> {
                                sb
                                    .append(it.substring(0, 4)).append('-')
                                    .append(it.substring(4, 8)).append('-')
                                    .append(it.substring(8))
                            }

                            else -> {
                                val g1 = it.substring(0, 4)
                                val g2 = it.substring(4, 8)
                                val g3 = it.substring(8, 12)
                                val g4 = it.substring(12).take(4)
                                sb
                                    .append(g1).append('-')
                                    .append(g2).append('-')
                                    .append(g3).append('-')
                                    .append(g4)
                            }
                        }
                    }

                    else -> sb.append(it)
                }
            }
        }

        // The formatted text replaces the field, so the hyphens become part of the stored code.
        _uiState.update { it.copy(activationCode = sb.toString(), licenseError = null) }
    }

    fun startTrial() {
        if (!_uiState.value.billingConnected) {
            // Try to reconnect
            billingManager.initialize()
        }
        _uiState.update {
            it.copy(
                licenseError = null,
                noVendorKey = false,
                showMessage = false,
                isLoading = true,
                isActive = false
            )
        }
    }

    fun activateOdm() {
        val mac = _uiState.value.macAddress
        if (mac == null) {
            _uiState.update { it.copy(licenseError = "No MAC address available for ODM activation") }
            return
        }
        viewModelScope.launch { licenseManager.activate(mac) }
    }

    fun deactivate() {
        _uiState.update { it.copy(isLoading = false) }

        // Reset the billing purchase state
        billingManager.purchaseState.value = Resource.Idle
    }
}
