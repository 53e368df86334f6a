package app.core

/** What the stored offline token says about the licence, without asking the server. */
sealed class OfflineLicenseResult

data object NoLicense : OfflineLicenseResult()

data class InvalidLicense(@JvmField val reason: String) : OfflineLicenseResult()

/** The offline token has run out; the licence holds for daysLeft more days without a check. */
data class GracePeriodLicense(@JvmField val daysLeft: Int, @JvmField val message: String) : OfflineLicenseResult()

data class ExpiredLicense(@JvmField val expiredAt: Long, @JvmField val type: String, @JvmField val tier: String) : OfflineLicenseResult()

data class ValidLicense(
    @JvmField val type: String,
    @JvmField val tier: String,
    @JvmField val expiresAt: Long,
    @JvmField val tokenExpiresAt: Long,
    @JvmField val daysLeft: Int,
) : OfflineLicenseResult()
