package app.core

/** Body of api/device/register: the device as the licence requests describe it. */
data class DeviceRegisterRequest(val deviceInfo: DeviceInfo)

/** Reply of api/license/challenge: the value the device key signs for a trial. */
data class LicenseChallenge(val challenge: String)

/** Reply of api/subscription/register; the licence itself is fetched afterwards. */
data class SubscriptionRegisterResponse(val message: String? = null)

/** Body of api/member/register. */
data class MemberRegisterRequest(
    val name: String,
    val password: String,
    val email: String,
    val deviceModel: String,
    val appVersion: String,
    val deviceFingerprint: String?
)

typealias RegistrationRequest = MemberRegisterRequest

/** Body of api/member/login. */
data class MemberLoginRequest(val email: String, val password: String, val deviceInfo: DeviceInfo?)

/** Reply of api/member/login. */
data class MemberLoginResponse(
    val success: Boolean,
    val memberId: Int? = null,
    val message: String? = null,
    val errorCode: String? = null,
    val subscriptionStatus: String? = null,
    val expiryTime: String? = null
)
