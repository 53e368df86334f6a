package com.cyritix.player.license

import android.content.Context
import com.cyritix.player.CyriTixApplication

/**
 * JNI interface to native security functions in libstreamlens_security.so.
 */
class NativeSecurity {

    /**
     * Evaluated once, on first use of NativeSecurity. A failed loadLibrary is recorded as false
     * and is not retried. Every wrapper checks this flag and catches only Exception, returning a
     * fixed fallback (0, false or empty). Errors such as UnsatisfiedLinkError pass through those
     * handlers.
     */
    companion object {
        /**
         * Whether the native library is loaded.
         */
        val isLoaded: Boolean = try {
            System.loadLibrary("cyritix_security")
            true
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    // ==================== Security Checks ====================

    /**
     * Calculate risk score for the device.
     * Higher score = more suspicious device.
     *
     * @return risk score, 0 if the native library is unavailable
     */
    fun calculateRiskScore(context: Context): Int {
        // The fallback 0 cannot be told apart from a real score of 0.
        return if (isLoaded) {
            try {
                nativeCalculateRiskScore(context)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    /**
     * Check if the app is from a trusted installer.
     *
     * @param activity Application instance
     * @return true if installed from trusted source
     */
    fun isFromTrustedInstaller(activity: CyriTixApplication): Boolean {
        // A false result does not tell "not from a trusted installer" apart from "check
        // unavailable".
        return if (isLoaded) {
            try {
                nativeIsFromTrustedInstaller(activity)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Check if the native library is authorized for this app.
     * 
     * @param activity Application instance
     * @return true if library is authorized for this app
     */
    fun isLibraryAuthorized(activity: CyriTixApplication): Boolean {
        // A false result covers an unauthorized library, a missing library and a thrown native
        // call.
        return if (isLoaded) {
            try {
                nativeIsLibraryAuthorized(activity)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }
    
    /**
     * Get the reason why authorization failed (if it did)
     * Returns "Native library not loaded" if the library is not loaded
     * and "Native library error" if the native call fails
     * @param activity Application instance
     * @return failure reason string
     */
    fun getAuthorizationFailureReason(activity: CyriTixApplication): String {
        // The two fixed strings let callers separate a missing library from a native call that
        // threw.
        return if (isLoaded) {
            try {
                nativeGetAuthorizationFailureReason(activity)
            } catch (e: Exception) {
                "Native library error"
            }
        } else {
            "Native library not loaded"
        }
    }

    /**
     * Check if debugger is attached to the process.
     *
     * @return true if debugger detected
     */
    fun isDebuggerAttached(): Boolean {
        return if (isLoaded) {
            try {
                nativeIsDebuggerAttached()
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Check if running on an emulator.
     *
     * @return true if emulator detected
     */
    fun isEmulator(): Boolean {
        return if (isLoaded) {
            try {
                nativeIsEmulator()
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Check if device is rooted.
     *
     * @param context Application context
     * @return true if root detected
     */
    fun isRooted(context: Context): Boolean {
        return if (isLoaded) {
            try {
                nativeIsRooted(context)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Check if hooking frameworks are present.
     *
     * @param context Application context
     * @return true if hooking detected
     */
    fun hasHookingFrameworks(context: Context): Boolean {
        return if (isLoaded) {
            try {
                nativeHasHookingFrameworks(context)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    // ==================== Fingerprinting ====================

    /**
     * Generate a device fingerprint.
     *
     * @param context Application context
     * @return fingerprint string, empty if unavailable
     */
    fun generateFingerprint(context: Context): String {
        // An empty result means the library is absent or the native call threw.
        return if (isLoaded) {
            try {
                nativeGenerateFingerprint(context)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    // ==================== Signature Verification ====================

    /**
     * Get the hash of the app's signing certificate.
     *
     * @param context Application context
     * @return signature hash, empty if unavailable
     */
    fun getSignatureHash(context: Context): String {
        return if (isLoaded) {
            try {
                nativeGetSignatureHash(context)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    // ==================== Anti-Debug ====================

    /**
     * Install native anti-debug hooks.
     */
    fun installAntiDebugHooks() {
        // Failures are swallowed, so callers cannot tell whether the hooks were installed.
        if (isLoaded) {
            try {
                nativeInstallAntiDebugHooks()
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    /**
     * Stop native anti-debug hooks.
     */
    fun stopAntiDebugHooks() {
        if (isLoaded) {
            try {
                nativeStopAntiDebugHooks()
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    // ==================== Configuration ====================

    /**
     * Get the API base URL from the native library.
     *
     * @return The API base URL, empty if unavailable
     */
    fun getApiBaseUrl(): String {
        return if (isLoaded) {
            try {
                nativeGetApiBaseUrl()
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Compute SHA-256 hash of input string.
     */
    fun sha256(input: String): String {
        // There is no Kotlin fallback digest. Without the library the result is empty, not a
        // SHA-256 hex string.
        return if (isLoaded) {
            try {
                nativeSha256(input)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    // ==================== Native Functions ====================

    // Security checks
    private external fun nativeIsFromTrustedInstaller(context: Context): Boolean
    /**
     * External functions bind by their JNI name, which includes package, class and method name.
     * Renaming or moving any of these declarations breaks the lookup at first call.
     */
    private external fun nativeIsLibraryAuthorized(context: Context): Boolean
    private external fun nativeGetAuthorizationFailureReason(context: Context): String
    private external fun nativeIsDebuggerAttached(): Boolean
    private external fun nativeIsEmulator(): Boolean
    private external fun nativeIsRooted(context: Context): Boolean
    private external fun nativeHasHookingFrameworks(context: Context): Boolean
    private external fun nativeCalculateRiskScore(context: Context): Int

    // Fingerprinting
    private external fun nativeGenerateFingerprint(context: Context): String

    // Signature verification
    private external fun nativeGetSignatureHash(context: Context): String

    // Anti-debug
    private external fun nativeInstallAntiDebugHooks()
    private external fun nativeStopAntiDebugHooks()

    // Configuration and hashing
    private external fun nativeGetApiBaseUrl(): String
    private external fun nativeSha256(input: String): String
}
