package app.core

/** Body of an Enigma2 code activation. */
data class Enigma2ActivateRequest(
    val code: String,
    val deviceKeyId: String?,
    val deviceInfo: DeviceInfo,
)
