package app.core

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.regex.Pattern

/** The device id store of [DeviceIdentity]. */
val Context.deviceIdStore: DataStore<Preferences> by preferencesDataStore(name = "device_identity")

class DeviceIdentity(
    val context: Context
) {
    val dataStore = context.deviceIdStore

    companion object {
        val STABLE_ID_KEY = stringPreferencesKey("stable_device_id")
        val ANDROID_ID_HASH_KEY = stringPreferencesKey("android_id_hash")
        val ETHERNET_INTERFACES = arrayOf("eth0", "eth1", "en0", "enp1s0", "lan0")
        
        /**
         * Get device manufacturer and model
         */
        fun getDeviceModel(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.startsWith(manufacturer, ignoreCase = true)) {
                model
            } else {
                "$manufacturer $model"
            }
        }
        
        /**
         * Get Android OS version
         */
        fun getOsVersion(): String {
            return "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        }
        
        /**
         * Find MAC address by reading it from sysfs
         */
        fun findMacAddress(): String? {
            // Try to read from ethernet interfaces
            for (ifaceName in ETHERNET_INTERFACES) {
                val macFile = "/sys/class/net/$ifaceName/address"
                val macAddress = readMacFile(macFile)
                
                if (macAddress != null && isValidMac(macAddress)) {
                    Logger.debug("Found MAC on interface $ifaceName: $macAddress")
                    return macAddress.uppercase()
                }
            }
            
            // Fallback: try to get WiFi MAC
            val wifiMacFile = "/sys/class/net/wlan0/address"
            val wifiMac = readMacFile(wifiMacFile)
            if (wifiMac != null && isValidMac(wifiMac) && !wifiMac.startsWith("02:00:00")) {
                Logger.debug("Using WiFi MAC as fallback: $wifiMac")
                return wifiMac.uppercase()
            }
            
            Logger.warn("No valid MAC address found")
            return null
        }
        
        fun readMacFile(path: String): String? {
            return try {
                val file = File(path)
                if (file.exists()) {
                    file.readText().trim()
                } else null
            } catch (e: Exception) {
                Logger.error("Error reading MAC from $path", e)
                null
            }
        }
        
        fun isValidMac(mac: String): Boolean {
            // Check format XX:XX:XX:XX:XX:XX
            val macPattern = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")
            if (!macPattern.matcher(mac).matches()) return false
            
            // Reject invalid MACs
            val normalizedMac = mac.uppercase().replace("-", ":")
            val invalidMacs = listOf("00:00:00:00:00:00", "FF:FF:FF:FF:FF:FF", "02:00:00:00:00:00")
            return normalizedMac !in invalidMacs
        }
        
        /**
         * Capitalize brand (first letter uppercase)
         */
        fun capitalizeBrand(): String {
            val brand = Build.BRAND
            return brand.replaceFirstChar { it.uppercase() }
        }
    }
    
    /**
     * Get or generate a stable device ID
     * Uses ANDROID_ID hash for stable local identification
     * Falls back to UUID if ANDROID_ID is unavailable
     */
    suspend fun getDeviceId(): String {
        // Try to get stored device ID first
        val storedId = FlowUtils.firstValue(MappedFlow<Any?>(dataStore.data, 7)) as String?
        
        if (!storedId.isNullOrEmpty()) {
            return storedId
        }
        
        // Generate a new stable ID
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        
        // This fixed ANDROID_ID value is not used as a source
        val newId = if (!androidId.isNullOrEmpty() && androidId != "9774d56d682e549c") {
            // Hash the ANDROID_ID with package name
            val uniqueString = "$androidId:${context.packageName}"
            
            // Hash it
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(uniqueString.toByteArray())
            hash.joinToString("") { "%02x".format(it) }.take(32) // Take first 32 chars
        } else {
            // Fallback: UUID based
            UUID.randomUUID().toString().replace("-", "")
        }
        
        // Store it for future use
        dataStore.edit { prefs ->
            prefs[STABLE_ID_KEY] = newId
            if (androidId != null) prefs[ANDROID_ID_HASH_KEY] = androidId.hashCode().toString()
        }
        
        return newId
    }
}
