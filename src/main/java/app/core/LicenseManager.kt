package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Response
import java.time.Instant

/** The licence manager under the name the player's event collector casts to. */
typealias LicenseManagerImpl = LicenseManager

/**
 * The device's licence. The signed offline token decides whether the licence is valid; the
 * server is asked at start when a check is due, and on activation, subscription and the pushed
 * licence commands. A failed request never makes a licence valid.
 */
class LicenseManager(
    val backendApi: BackendApi,
    val licenseRepository: LicenseRepository,
    val deviceIdentifier: DeviceIdentity,
    val fcmTokenManager: FcmTokenManager,
    val environmentChecker: EnvironmentChecker,
    val deviceKeyManager: DeviceKeyManager,
    val offlineLicenseValidator: OfflineLicenseValidator,
    val billingManager: BillingManager,
    val preferencesManager: SettingsRepository,
) : ContentSettings {

    /** The device identity under the name the player's translation settings read it by. */
    val deviceIdProvider: DeviceIdentity get() = deviceIdentifier

    private val _licenseState = MutableStateFlow(ActivationInfo())
    val licenseState: StateFlow<ActivationInfo> = _licenseState.asStateFlow()
    override val licenseStateFlow: StateFlow<ActivationInfo> get() = licenseState
    val licenseUpdates: Flow<ActivationInfo> get() = licenseState

    private val _events = MutableSharedFlow<LicenseEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<LicenseEvent> = _events.asSharedFlow()

    /** The last activation error to show, or null. */
    val errorFlow = MutableStateFlow<String?>(null)

    fun getActivationInfo(): Flow<ActivationInfo> = licenseState

    /** Loads the stored licence, applies the offline token, and asks the server when a check is due. */
    suspend fun initialize() {
        publish(fromOffline(licenseRepository.getLicenseState()))
        if (licenseRepository.isCheckDue()) {
            verifyLicense()
        }
    }

    /** The offline token's verdict applied to a state; the stored state only supplies details. */
    fun fromOffline(stored: ActivationInfo): ActivationInfo = when (val offline = offlineLicenseValidator.validate()) {
        is ValidLicense -> stored.copy(
            isValid = true,
            status = LicenseStatus.VALID,
            licenseType = typeOf(offline.type, stored.licenseType),
            licenseTier = tierOf(offline.tier, stored.licenseTier),
            expiryDate = offline.expiresAt.takeIf { it > 0 },
            daysRemaining = offline.daysLeft,
        )
        is GracePeriodLicense -> stored.copy(
            isValid = true,
            status = LicenseStatus.GRACE_PERIOD,
            message = offline.message,
            daysRemaining = offline.daysLeft,
        )
        is ExpiredLicense -> stored.copy(isValid = false, status = LicenseStatus.EXPIRED, message = "License expired")
        is InvalidLicense -> stored.copy(isValid = false, status = LicenseStatus.INVALID, message = offline.reason)
        NoLicense -> stored.copy(
            isValid = false,
            status = if (stored.status == LicenseStatus.REVOKED) LicenseStatus.REVOKED else LicenseStatus.UNKNOWN,
        )
    }

    /** Re-reads the offline token only; true when the licence holds. */
    fun quickValidate(): Boolean {
        val state = fromOffline(licenseState.value)
        publish(state)
        return state.isValid
    }

    /** Asks the server about this device's licence. */
    suspend fun verifyLicense(): LicenseResult {
        _licenseState.value = licenseState.value.copy(status = LicenseStatus.VALIDATING)
        return request("License check") {
            val token = offlineLicenseValidator.getPrefs().getString("license_token", null)
            backendApi.verifyLicense(LicenseVerifyRequest(deviceKeyManager.computeDeviceKeyId(), token, buildDeviceInfo()))
        }
    }

    override suspend fun checkLicense(): LicenseResult = verifyLicense()

    suspend fun check(): LicenseResult = verifyLicense()

    override fun checkLicense(state: ActivationInfo): LicenseCheckResult {
        val allowed = state.isValid && (state.status == LicenseStatus.VALID || state.status == LicenseStatus.GRACE_PERIOD)
        return LicenseCheckResult(allowed, if (allowed) null else state.message ?: "No valid license")
    }

    /** Activates with an Enigma2 code. */
    suspend fun activate(code: String): LicenseResult {
        val result = request("Enigma2 activation") {
            backendApi.activateEnigma2(Enigma2ActivateRequest(code, deviceKeyManager.computeDeviceKeyId(), buildDeviceInfo()))
        }
        errorFlow.value = (result as? LicenseError)?.message ?: (result as? NotLicensedState)?.message
        return result
    }

    /** Activates a device that its maker registered (ODM) by its MAC address. */
    suspend fun validateOdm(macAddress: String): LicenseResult = request("ODM verification") {
        backendApi.verifyOdmLicense(OdmVerifyRequest(macAddress, buildDeviceInfo()))
    }

    /** Registers a Play subscription purchase with the server. */
    suspend fun registerSubscription(purchaseToken: String, productId: String, orderId: String?): LicenseResult {
        val response = try {
            backendApi.registerSubscription(RegisterSubscriptionRequest(purchaseToken, productId, buildDeviceInfo()))
        } catch (e: Exception) {
            Logger2.warn("LicenseManager", "Subscription registration failed", e)
            return LicenseError(e.message ?: "Subscription registration failed")
        }
        val body = response.body()
        if (!response.isSuccessful || body?.success != true) {
            return LicenseError(body?.error ?: "Subscription registration failed (HTTP ${response.code()})")
        }
        // The server grants the licence; the check below fetches and stores it.
        return verifyLicense()
    }

    suspend fun clearLicense() {
        licenseRepository.clearLicense()
        offlineLicenseValidator.getPrefs().edit().remove("license_token").apply()
        publish(ActivationInfo())
        _events.tryEmit(LicenseEvent.Cleared)
    }

    /** Forgets the last check time so the licence is checked again now. */
    suspend fun resetLicense() {
        licenseRepository.saveLicenseState(licenseState.value.copy(lastChecked = 0L))
        verifyLicense()
    }

    suspend fun handleRevoked(reason: String) {
        offlineLicenseValidator.getPrefs().edit().remove("license_token").apply()
        val state = licenseState.value.copy(isValid = false, status = LicenseStatus.REVOKED, message = reason, lastChecked = System.currentTimeMillis())
        licenseRepository.saveLicenseState(state)
        publish(state)
        _events.tryEmit(LicenseEvent.Revoked(reason))
    }

    suspend fun handleReinstated() {
        verifyLicense()
        _events.tryEmit(LicenseEvent.Reinstated)
    }

    private fun publish(state: ActivationInfo) {
        _licenseState.value = state
    }

    private suspend fun request(what: String, call: suspend () -> Response<ApiResponse<LicenseResponse>>): LicenseResult {
        val response = try {
            call()
        } catch (e: Exception) {
            // No answer: the offline verdict stands.
            Logger2.warn("LicenseManager", "$what failed", e)
            publish(fromOffline(licenseState.value))
            return LicenseError(e.message ?: "$what failed")
        }
        val body = response.body()
        val data = body?.data
        if (!response.isSuccessful || body == null) {
            publish(fromOffline(licenseState.value))
            return LicenseError(body?.error ?: "$what failed (HTTP ${response.code()})")
        }
        val now = System.currentTimeMillis()
        if (body.success && data != null && data.isValid) {
            data.offlineToken?.let { offlineLicenseValidator.storeToken(it) }
            val granted = ActivationInfo(
                isValid = true,
                licenseType = typeOf(data.licenseType, LicenseType.NONE),
                licenseTier = tierOf(data.licenseTier, LicenseTier.NONE),
                status = LicenseStatus.VALID,
                expiryDate = data.expiresAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() },
                message = data.message,
                lastChecked = now,
                deviceId = licenseState.value.deviceId,
                macAddress = DeviceIdentity.findMacAddress(),
                customerId = data.customerId,
                daysRemaining = data.daysRemaining,
            )
            // Only a token that verifies makes the licence hold: the offline check decides.
            val state = fromOffline(granted)
            licenseRepository.saveLicenseState(state)
            publish(state)
            return if (state.isValid) LicenseValid(state) else NotLicensedState(state.message ?: "License could not be verified")
        }
        val message = data?.message ?: body.error ?: "No valid license"
        val state = licenseState.value.copy(isValid = false, status = LicenseStatus.INVALID, message = message, lastChecked = now)
        licenseRepository.saveLicenseState(state)
        publish(state)
        return NotLicensedState(message)
    }

    private suspend fun buildDeviceInfo(): DeviceInfo = DeviceInfo(
        deviceIdentifier.getDeviceId(),
        DeviceIdentity.capitalizeBrand(),
        DeviceIdentity.getDeviceModel(),
        DeviceIdentity.getOsVersion(),
        fcmTokenManager.getToken(),
        environmentChecker.computeDeviceId(),
        environmentChecker.isRootedOrCompromised(),
        environmentChecker.isEmulatorDetected(),
        deviceKeyManager.computeDeviceKeyId(),
        deviceKeyManager.getPublicKeyEncoded(),
        deviceKeyManager.isHardwareBacked(),
        DeviceIdentity.findMacAddress(),
    )

    companion object {
        fun typeOf(name: String?, fallback: LicenseType): LicenseType =
            LicenseType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: fallback

        fun tierOf(name: String?, fallback: LicenseTier): LicenseTier =
            LicenseTier.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: fallback
    }
}
