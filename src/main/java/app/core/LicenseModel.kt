package app.core

import kotlinx.coroutines.flow.StateFlow

enum class LicenseType { NONE, TRIAL, SUBSCRIPTION, ENIGMA2, ODM, LOGIN }

enum class LicenseTier { NONE, BASIC, PREMIUM }

enum class LicenseStatus { UNKNOWN, VALIDATING, VALID, GRACE_PERIOD, EXPIRED, REVOKED, INVALID }

typealias ActivationStatus = LicenseStatus

/** The device's licence as last known. */
data class ActivationInfo(
    @JvmField val isValid: Boolean = false,
    @JvmField val licenseType: LicenseType = LicenseType.NONE,
    @JvmField val licenseTier: LicenseTier = LicenseTier.NONE,
    @JvmField val status: LicenseStatus = LicenseStatus.UNKNOWN,
    @JvmField val expiryDate: Long? = null,
    @JvmField val message: String? = null,
    @JvmField val lastChecked: Long = 0L,
    @JvmField val deviceId: String? = null,
    @JvmField val macAddress: String? = null,
    @JvmField val customerId: String? = null,
    @JvmField val daysRemaining: Int? = null,
)

typealias LicenseState = ActivationInfo

class LicenseValid(@JvmField val state: ActivationInfo) : LicenseResult()

class LicenseError(@JvmField val message: String) : LicenseResult() {
    override fun toString() = "LicenseError(message=$message)"

    companion object {
        @JvmField val LICENSE_INVALID = LicenseError("LICENSE_INVALID")
    }
}

/** Whether licensed features may be used in a licence state, and why not. */
data class LicenseCheckResult(@JvmField val flag: Boolean, @JvmField val reason: String?)

sealed class LicenseEvent {
    data class ActivationSuccess(val message: String) : LicenseEvent()
    data class ActivationError(val message: String) : LicenseEvent()
    data object Completed : LicenseEvent()
    data class PurchaseSuccess(val isOdm: Boolean) : LicenseEvent()
    data class Revoked(val reason: String) : LicenseEvent()
    data object Reinstated : LicenseEvent()
    data object Cleared : LicenseEvent()
}

/** The licence as the content features ask about it. */
interface ContentSettings {
    val licenseStateFlow: StateFlow<ActivationInfo>

    suspend fun checkLicense(): LicenseResult

    fun checkLicense(state: ActivationInfo): LicenseCheckResult
}
