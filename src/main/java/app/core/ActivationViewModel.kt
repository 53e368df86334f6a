package app.core

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.restorePurchases as runRestorePurchases

/**
 * The licence screen's view model: the licence state, the typed code, the login fields and the
 * subscription offer in one LicenseUiState. Every check goes through the licence manager; the
 * screen only shows what it answers.
 */
class ActivationViewModel(
    @JvmField val licenseManager: LicenseManager,
    @JvmField val billingManager: BillingManager,
    @JvmField val deviceIdentifier: DeviceIdentity,
    @JvmField val trialManager: TrialManager,
) : BaseViewModel() {

    @JvmField
    val uiState: MutableStateFlow<LicenseUiState> = MutableStateFlow(
        LicenseUiState(false, ActivationInfo(), "", null, null, "", null, false, false, "", "", false, emptyList<Any>(), false, false, false)
    )

    /** The same state under the names the coroutine bodies use. */
    @JvmField val uiStateHolder: MutableStateFlow<LicenseUiState> = uiState

    /** Set once a typed code was accepted (LicenseActivator): the fragment then moves on. */
    @JvmField val codeActivated: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** What the licence fragment's LicenseView shows, from the state and [codeActivated]. */
    @JvmField val state: StateFlow<LicenseViewState> = combine(uiState, codeActivated) { ui, code -> LicenseViewState.from(ui, code) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LicenseViewState.CHECKING)

    @JvmField val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 8)
    val events: SharedFlow<Any> = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            licenseManager.licenseState.collect { info -> uiState.update { it.copy(licenseState = info) } }
        }
        viewModelScope.launch {
            val deviceId = deviceIdentifier.getDeviceId()
            val macAddress = DeviceIdentity.findMacAddress()
            uiState.update { it.copy(deviceId = deviceId, macAddress = macAddress) }
        }
        viewModelScope.launch {
            billingManager.productFlow.collect { products -> uiState.update { it.copy(subscriptionProducts = products) } }
        }
    }

    /** Asks the licence manager for the current licence. */
    fun checkLicense() {
        viewModelScope.launch { report("License validated successfully") { licenseManager.checkLicense() } }
    }

    /** Forgets the stored licence and checks again. */
    fun refreshLicense() {
        viewModelScope.launch {
            uiState.update { it.copy(successMessage = null) }
            report("License refreshed successfully") {
                licenseManager.resetLicense()
                licenseManager.checkLicense()
            }
        }
    }

    /** Runs one licence call with the spinner on, then shows its answer. */
    private suspend fun report(success: String, call: suspend () -> LicenseResult) {
        uiState.update { it.copy(isLoading = true, errorMessage = null) }
        val result = call()
        uiState.update { it.copy(isLoading = false) }
        when (result) {
            is LicenseValid -> uiState.update { it.copy(successMessage = success) }
            is NotLicensedState -> uiState.update { it.copy(errorMessage = result.message) }
            is LicenseError -> {
                uiState.update { it.copy(errorMessage = result.message) }
                eventChannel.emit(LicenseEvent.ActivationError(result.message))
            }
        }
    }

    fun onCodeChanged(code: String) {
        uiState.update { it.copy(activationCode = code.uppercase(), errorMessage = null) }
    }

    fun submitCode() {
        activateLicense(uiState.value.activationCode)
    }

    /** Activates an Enigma2 code. */
    fun activateLicense(code: String) {
        val key = code.trim()
        if (key.isEmpty()) {
            uiState.update { it.copy(errorMessage = "Please enter an activation code") }
            return
        }
        viewModelScope.launch { LicenseActivator(this@ActivationViewModel, key).activate() }
    }

    /** Activates through the device's MAC address (ODM licence). */
    fun activateOdm() {
        val mac = uiState.value.macAddress
        if (mac == null) {
            uiState.update { it.copy(errorMessage = "No MAC address available for ODM activation") }
            return
        }
        viewModelScope.launch { LicenseActivator(this@ActivationViewModel, mac).activateOdm() }
    }

    fun startTrial() {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, errorMessage = null, successMessage = null) }
            val message = when (val result = trialManager.activateTrial()) {
                is TrialResult.Success -> null
                is TrialResult.Error -> result.message
                is TrialResult.DeviceUsed -> result.message
                is TrialResult.SecurityRisk -> result.message
                is TrialResult.NetworkError -> result.message
            }
            if (message != null) {
                uiState.update { it.copy(isLoading = false, errorMessage = message) }
            } else {
                report("Trial activated") { licenseManager.checkLicense() }
            }
        }
    }

    /**
     * Shows the subscription offer and connects billing (its first query makes the client); the
     * plans wait on the connection, and where billing is not there the offer says so.
     */
    fun subscribe() {
        uiState.update { it.copy(showSubscriptionOptions = true, subscriptionProducts = billingManager.productFlow.value) }
        viewModelScope.launch {
            billingManager.queryActiveSubscription()
            val connected = billingManager.billingClient?.isReady == true
            uiState.update { it.copy(billingConnected = connected, errorMessage = if (connected) it.errorMessage else "Billing not available. Please try again.") }
        }
    }

    fun showActivationOptions() {
        uiState.update { it.copy(showActivationOptionsWhenLicensed = true, errorMessage = null, successMessage = null) }
    }

    fun hideSubscriptionOptions() {
        uiState.update { it.copy(showSubscriptionOptions = false) }
    }

    fun showLogin() {
        uiState.update { it.copy(showLogin = true, errorMessage = null, successMessage = null) }
    }

    fun hideLogin() {
        uiState.update { it.copy(showLogin = false, loginPassword = "", errorMessage = null) }
    }

    fun hideCodeEntry() {
        uiState.update { it.copy(showCodeInput = false, activationCode = "", errorMessage = null) }
    }

    /** Signs in as a member with the typed e-mail and password, then checks the licence again. */
    fun submitLogin() {
        val email = uiState.value.loginEmail.orEmpty().trim()
        val password = uiState.value.loginPassword.orEmpty()
        if (email.isEmpty() || password.isEmpty()) {
            uiState.update { it.copy(errorMessage = "Please enter your e-mail and password") }
            return
        }
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, errorMessage = null) }
            val response = runCatching {
                licenseManager.backendApi.loginMember(MemberLoginRequest(email, password, trialManager.buildDeviceInfo()))
            }.getOrNull()
            val body = response?.body()
            val login = body?.data
            if (response?.isSuccessful == true && login?.success == true) {
                uiState.update { it.copy(showLogin = false, loginPassword = "") }
                report("Signed in") { licenseManager.checkLicense() }
            } else {
                val message = login?.message ?: body?.error ?: "Login failed"
                uiState.update { it.copy(isLoading = false, errorMessage = message) }
            }
        }
    }

    fun onLoginEmailChanged(email: String) {
        uiState.update { it.copy(loginEmail = email) }
    }

    fun onLoginPasswordChanged(password: String) {
        uiState.update { it.copy(loginPassword = password) }
    }

    fun restorePurchases() {
        viewModelScope.launch { runRestorePurchases() }
    }

    /** Registers a completed Play purchase with the licence server. */
    suspend fun handlePurchase(purchase: Purchase) {
        val productId = purchase.products.firstOrNull()
        if (productId == null) {
            uiState.update { it.copy(isPurchasing = false, errorMessage = "Could not retrieve subscription details") }
            return
        }
        uiState.update { it.copy(isPurchasing = true, errorMessage = null) }
        report("Subscription activated!") { licenseManager.registerSubscription(purchase.purchaseToken, productId, purchase.orderId) }
        uiState.update { it.copy(isPurchasing = false, showSubscriptionOptions = false) }
    }

    /** An ISO-8601 billing period ("P1M", "P3Y", "P2W") as words. */
    fun getFormattedBillingPeriod(period: String): String {
        for ((unit, word) in listOf("Y" to "year", "M" to "month", "W" to "week")) {
            if (period.contains(unit)) {
                val count = period.replace("P", "").replace(unit, "").toIntOrNull() ?: 1
                return if (count == 1) "per $word" else "every $count ${word}s"
            }
        }
        return period
    }
}

/** LicenseUiState (a Java class) copied with the named fields changed. */
fun LicenseUiState.copy(
    isLoading: Boolean = this.isLoading,
    licenseState: ActivationInfo? = this.licenseState,
    activationCode: String? = this.activationCode,
    errorMessage: String? = this.errorMessage,
    successMessage: String? = this.successMessage,
    deviceId: String? = this.deviceId,
    macAddress: String? = this.macAddress,
    showCodeInput: Boolean = this.showCodeInput,
    showLogin: Boolean = this.showLogin,
    loginEmail: String? = this.loginEmail,
    loginPassword: String? = this.loginPassword,
    showSubscriptionOptions: Boolean = this.showSubscriptionOptions,
    subscriptionProducts: List<*> = this.subscriptionProducts,
    billingConnected: Boolean = this.billingConnected,
    isPurchasing: Boolean = this.isPurchasing,
    showActivationOptionsWhenLicensed: Boolean = this.showActivationOptionsWhenLicensed,
): LicenseUiState = LicenseUiState(
    isLoading, licenseState, activationCode, errorMessage, successMessage, deviceId, macAddress, showCodeInput, showLogin,
    loginEmail, loginPassword, showSubscriptionOptions, subscriptionProducts, billingConnected, isPurchasing,
    showActivationOptionsWhenLicensed,
)
