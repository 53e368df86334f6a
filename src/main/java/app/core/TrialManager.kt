/*
 * Activates a device trial through a challenge-response exchange with the backend. activateTrial
 * gets the device key id, fetches a challenge for it and signs it, then packs the key,
 * fingerprint, buildDeviceInfo output, the computeRiskScore assessment and the MAC address into
 * one DirectTrialRequest. The reply is mapped onto TrialResult variants. Risk scoring uses the
 * native security library when it is loaded and otherwise sums fixed Kotlin weights. The class
 * keeps no state of its own, so every call queries its collaborators afresh.
 */
package app.core

import android.os.Debug
import com.cyritix.player.license.NativeSecurity
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TrialManager(
    private val apiService: BackendApi,
    repository: LicenseRepository,
    private val deviceIdentifier: DeviceIdentity,
    private val deviceKeyManager: DeviceKeyManager,
    private val securityManager: EnvironmentChecker,
    private val fcmTokenManager: FcmTokenManager
) {
    /**
     * The key id and public key can be null here when the device key has not been created.
     */
    suspend fun buildDeviceInfo(): DeviceInfo {
        val fcmToken = fcmTokenManager.getToken()
        // Only whether the token is present is logged, never its value.
        val fcmPreview = if (fcmToken.isNullOrEmpty()) "NULL/EMPTY" else "PRESENT"
        Logger2.info("TrialManager", "buildDeviceInfo: FCM token = $fcmPreview")
        
        // DeviceInfo is a Java class, so its arguments go by position: device id, brand, model,
        // OS version, FCM token, fingerprint, rooted, emulator, key id, public key, hardware
        // backed, MAC address (sent separately with the trial request).
        return DeviceInfo(
            deviceIdentifier.getDeviceId(),
            DeviceIdentity.capitalizeBrand(),
            DeviceIdentity.getDeviceModel(),
            DeviceIdentity.getOsVersion(),
            fcmToken,
            securityManager.computeDeviceId(),
            securityManager.isRootedOrCompromised(),
            securityManager.isEmulatorDetected(),
            deviceKeyManager.computeDeviceKeyId(),
            deviceKeyManager.getPublicKeyEncoded(),
            deviceKeyManager.isHardwareBacked(),
            null
        )
    }
    
    /**
     * The reported flags come from isRootedOrCompromised and isEmulatorDetected, while the
     * fallback score uses isRooted and EnvironmentChecker.isEmulator, which are separate checks.
     */
    fun computeRiskScore(): RiskAssessment {
        val rooted = securityManager.isRootedOrCompromised()
        val emulator = securityManager.isEmulatorDetected()
        
        val nativeSecurity = securityManager.nativeSecurity
        val nativeAvailable = NativeSecurity.isLoaded
        val debuggerDetected = if (nativeAvailable) {
            nativeSecurity.isDebuggerAttached()
        } else {
            Debug.isDebuggerConnected()
        }
        val hookingDetected = securityManager.hasHookingFramework()
        
        // When the native library is loaded it computes the whole score; otherwise the branch
        // below sums weights for root, emulator, hooking and tampering.
        val riskScore = if (nativeAvailable) {
            nativeSecurity.calculateRiskScore(securityManager.context)
        } else {
            val rootedFlag = securityManager.isRooted()
            val emulatorFlag = EnvironmentChecker.isEmulator()
            val hookingFlag = securityManager.hasHookingFramework()
            val APP_PROD_CERT_HASH = "af5b497e673a3028"
            val currentSignature = securityManager.getSigningCertHash()
            // Tampering counts only for non-debuggable builds whose signing-certificate hash
            // differs from the expected constant, so debuggable builds never add tamper points.
            val hasTampering = !securityManager.isDebuggable() && 
                currentSignature != APP_PROD_CERT_HASH
            
            if (hasTampering) {
                Logger2.warn("APK signature mismatch! Expected: $APP_PROD_CERT_HASH, Got: $currentSignature")
            }
            
            // Example: a rooted release build with hooking and the expected certificate scores 25
            // + 30 = 55.
            var kotlinScore = 0
            if (rootedFlag) kotlinScore += 25
            if (emulatorFlag) kotlinScore += 15
            if (hookingFlag) kotlinScore += 30
            if (hasTampering) kotlinScore += 30
            if (kotlinScore > 100) kotlinScore = 100

            // These values repeat the weights above only for the breakdown log, so a weight change
            // must be made in both places.
            val rootPoints = if (rootedFlag) 25 else 0
            val emulatorPoints = if (emulatorFlag) 15 else 0
            val hookingPoints = if (hookingFlag) 30 else 0
            val tamperPoints = if (hasTampering) 30 else 0
            Logger2.info("RiskScore breakdown: root=$rootPoints, emulator=$emulatorPoints, hooking=$hookingPoints, tamper=$tamperPoints, total=$kotlinScore")
            kotlinScore
        }
        
        return RiskAssessment(
            isRooted = rooted,
            isEmulator = emulator,
            isDebuggerAttached = debuggerDetected,
            isHookingDetected = hookingDetected,
            riskScore = riskScore,
            isNativeSecurity = nativeAvailable
        )
    }
    
    /**
     * A challenge is returned only for an HTTP success whose body reports success. A failed
     * status, missing data or any thrown exception yields null, which activateTrial turns into an
     * error result.
     */
    suspend fun fetchChallenge(deviceKeyId: String): String? {
        return try {
            val response = apiService.getLicenseChallenge(deviceKeyId)
            if (response.isSuccessful && response.body()?.success == true) {
                response.body()?.data?.challenge
            } else {
                Logger2.warn("TrialManager", "Failed to get challenge: ${response.body()?.error}")
                null
            }
        } catch (e: Exception) {
            Logger2.error("TrialManager", "Error getting challenge", e)
            null
        }
    }
    
    suspend fun activateTrial(): TrialResult {
        Logger2.info("TrialManager", "Starting direct trial activation")
        
        // A missing key id gets one creation attempt through ensureDeviceKey. If the id is still
        // null, activation stops before any network call.
        var deviceKeyId = deviceKeyManager.computeDeviceKeyId()
        if (deviceKeyId == null) {
            Logger2.warn("TrialManager", "Device key not available, attempting to initialize...")
            if (deviceKeyManager.ensureDeviceKey()) {
                deviceKeyId = deviceKeyManager.computeDeviceKeyId()
            }
        }
        
        if (deviceKeyId == null) {
            return TrialResult.Error("Unable to initialize device security. Please restart the app.")
        }
        
        // The two network exceptions are caught ahead of the generic Exception handler, so they
        // map to NetworkError rather than Error.
        return try {
            // These elvis returns leave the function from inside try, so a missing challenge or
            // signature yields an Error without reaching any catch block.
            val challenge = fetchChallenge(deviceKeyId) 
                ?: return TrialResult.Error("Failed to get security challenge")
            
            val signature = deviceKeyManager.signChallenge(challenge) 
                ?: return TrialResult.Error("Failed to sign challenge")
            
            // A missing public key is sent as an empty string and does not stop the request.
            val publicKey = deviceKeyManager.getPublicKeyEncoded() ?: ""
            val fingerprint = securityManager.computeDeviceId()

            // buildDeviceInfo reads the key id and public key again, so the request carries them
            // twice.
            val deviceInfo = buildDeviceInfo()
            val securityContext = computeRiskScore()
            
            val macAddress = DeviceIdentity.findMacAddress() 
            // By position: key id, public key, fingerprint, challenge, signature, device info,
            // security context, MAC address.
            val request = DirectTrialRequest(
                deviceKeyId,
                publicKey,
                fingerprint,
                challenge,
                signature,
                deviceInfo,
                securityContext,
                macAddress
            )
            
            val response = apiService.startTrial(request)
            
            // Success needs an HTTP success status, success == true in the body and a license with
            // isValid true. A successful reply holding an invalid license becomes an Error with
            // the server's message.
            if (response.isSuccessful && response.body()?.success == true) {
                val licenseResponse = response.body()?.data
                if (licenseResponse?.isValid == true) {
                    Logger2.info("TrialManager", "Direct trial activation successful")
                    TrialResult.Success(
                        license = licenseResponse,
                        message = licenseResponse.message ?: "Trial activated successfully"
                    )
                } else {
                    TrialResult.Error(licenseResponse?.message ?: "Failed to activate trial")
                }
            } else {
                // When body() is null, for example on an error status, the code falls back to
                // ACTIVATION_FAILED and the else branch with the default message.
                val errorCode = response.body()?.error ?: "ACTIVATION_FAILED"
                val errorMessage = response.body()?.message ?: "Failed to activate trial"
                Logger2.warn("TrialManager", "Direct trial activation failed: $errorCode")

                // Two codes get their own result types. Challenge and signature failures replace
                // the server text with a retry hint.
                when (errorCode) {
                    "TRIAL_DEVICE_USED" -> TrialResult.DeviceUsed(errorMessage)
                    "SECURITY_RISK" -> TrialResult.SecurityRisk(errorMessage)
                    "CHALLENGE_EXPIRED" -> TrialResult.Error("Security challenge expired. Please try again.")
                    "SIGNATURE_INVALID" -> TrialResult.Error("Security verification failed. Please try again.")
                    else -> TrialResult.Error(errorMessage)
                }
            }
        } catch (e: UnknownHostException) {
            Logger2.warn("TrialManager", "Network unavailable: ${e.message}")
            TrialResult.NetworkError("Network unavailable. Please check your connection.")
        } catch (e: SocketTimeoutException) {
            Logger2.warn("TrialManager", "Network timeout: ${e.message}")
            TrialResult.NetworkError("Request timed out. Please try again.")
        } catch (e: Exception) {
            // fetchChallenge handles its own exceptions, so this catches failures thrown by the
            // later calls such as startTrial.
            Logger2.error("TrialManager", "Error starting direct trial", e)
            TrialResult.Error(e.message ?: "Failed to start trial")
        }
    }
    
}
