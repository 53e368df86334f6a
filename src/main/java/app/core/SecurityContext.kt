package app.core

/** How risky the device looks, sent with trial requests. */
data class SecurityContext(
    @JvmField val isRooted: Boolean,
    @JvmField val isEmulator: Boolean,
    @JvmField val isDebuggerAttached: Boolean,
    @JvmField val isHookingDetected: Boolean,
    @JvmField val riskScore: Int,
    @JvmField val isNativeSecurity: Boolean,
)

typealias RiskAssessment = SecurityContext
