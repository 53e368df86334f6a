package app.core

/** The outcome of a trial activation. */
sealed class TrialResult {
    data class Success(val license: LicenseResponse, val message: String) : TrialResult()
    data class Error(val message: String) : TrialResult()
    data class DeviceUsed(val message: String) : TrialResult()
    data class SecurityRisk(val message: String) : TrialResult()
    data class NetworkError(val message: String) : TrialResult()
}
