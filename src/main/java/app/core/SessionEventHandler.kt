/*
 * Runs push commands for license, config and cache handling. handleCommand picks a handler by
 * command name; each license or config handler logs, calls the matching manager and then sends an
 * app broadcast. Payload fields are read by key and cast to String, with defaults where the code
 * has them. The cache command deletes what is inside the cache directory through the recursive
 * helper.
 */
package app.core

import android.content.Context
import android.content.Intent
import java.io.File

class SessionEventHandler(
    val context: Context,
    val remoteConfigManager: RemoteConfigManager,
    val licenseManager: LicenseManager,
    val appMessageManager: AppMessageManager,
) {
    suspend fun handleLicenseClearStatus(payload: Map<String, Any?>) {
        // A missing or null reason falls back to the default text; a value that is not a String
        // makes the cast throw.
        val reason = payload["reason"] as String? ?: "Session expired"
        Logger.warn("Force logout requested: $reason")
        licenseManager.clearLicense()
        appMessageManager.post("Logged out", reason, null, null)
        // Receivers get the same reason text as the "reason" extra.
        context.sendBroadcast(Intent("com.example.player.FORCE_LOGOUT").apply {
            putExtra("reason", reason)
        })
    }

    suspend fun handleForceLicenseRefresh() {
        Logger.info("Force license refresh requested")
        licenseManager.resetLicense()
        context.sendBroadcast(Intent("com.example.player.LICENSE_REFRESH_REQUIRED"))
    }

    suspend fun handleLicenseReinstatementStatus(payload: Map<String, Any?>) {
        // The device identifier is only logged; handleReinstated gets nothing from the payload.
        Logger.info("License reinstatement received (device: ${payload["device_identifier"] as String?})")
        licenseManager.handleReinstated()
        context.sendBroadcast(Intent("com.example.player.LICENSE_REINSTATED"))
    }

    suspend fun handleLicenseRevocationStatus(payload: Map<String, Any?>) {
        val reason = payload["reason"] as String? ?: "License has been revoked"
        // deviceId only appears in the log line; handleRevoked gets just the reason.
        val deviceId = payload["device_identifier"] as String?
        Logger.warn("License revocation received: $reason (device: $deviceId)")
        licenseManager.handleRevoked(reason)
        context.sendBroadcast(Intent("com.example.player.LICENSE_REVOKED").apply {
            putExtra("reason", reason)
        })
    }

    suspend fun handleConfigRefreshStatus() {
        Logger.info("Config update requested")
        remoteConfigManager.refresh()
        context.sendBroadcast(Intent("com.example.player.CONFIG_UPDATED"))
    }

    /**
     * Runs a command that a push data message carries; the rest of the message is its payload.
     * An unknown command is only logged.
     */
    suspend fun handleCommand(command: String, payload: Map<String, Any?>) {
        // clear_cache sends no broadcast and posts no message, unlike the license and config
        // commands.
        when (command) {
            "license_clear" -> handleLicenseClearStatus(payload)
            "license_refresh" -> handleForceLicenseRefresh()
            "license_reinstated" -> handleLicenseReinstatementStatus(payload)
            "license_revoked" -> handleLicenseRevocationStatus(payload)
            "config_refresh" -> handleConfigRefreshStatus()
            "clear_cache" -> deleteRecursively(context.cacheDir)
            else -> Logger.warn("Unknown push command: $command")
        }
    }

    companion object {
        @JvmStatic
        fun deleteRecursively(file: File) {
            // A missing path or a plain file is left alone; only the directory's contents are
            // removed, and the directory passed in is itself never deleted.
            if (file.exists() && file.isDirectory) {
                val children = file.listFiles()
                // listFiles returns null when the directory cannot be read, and then nothing is
                // deleted.
                if (children != null) {
                    for (child in children) {
                        val result = runCatching {
                            // A subdirectory is emptied first because File.delete removes a
                            // directory only when it is empty.
                            if (child.isDirectory) {
                                deleteRecursively(child)
                            }
                            child.delete()
                        }
                        // Only a thrown exception leads to this warning, and the loop then goes on
                        // with the next entry.
                        if (result.exceptionOrNull() != null) {
                            Logger.warn("Failed deleting cache entry: ${child.absolutePath}")
                        }
                    }
                }
            }
        }
    }
}
