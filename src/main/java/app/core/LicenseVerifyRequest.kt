package app.core

/** Body of the licence check: the device, its key and the offline token it holds. */
data class LicenseVerifyRequest(
    val deviceKeyId: String?,
    val licenseToken: String?,
    val deviceInfo: DeviceInfo,
)
