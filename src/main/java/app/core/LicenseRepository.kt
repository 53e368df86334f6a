/*
 * Stores a LicenseState in a preferences DataStore and rebuilds it on read. Saving writes the
 * flags, enum names and timestamp in one edit, while the optional fields are written only when
 * present. Reading turns stored enum names back into enums, and unknown names fall back to
 * defaults. The stored last-checked timestamp drives the 24-hour window that isCheckedToday and
 * isCheckDue report, and clearLicense empties the whole store.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class LicenseRepository(context: Context) {

    /**
     * Every method reads or edits this single store, so saved values are shared across all
     * instances built on the same context.
     */
    private val licensePrefs = context.licensePrefs

    /**
     * Save license state
     */
    suspend fun saveLicenseState(state: LicenseState) {
        licensePrefs.edit { prefs: MutablePreferences ->
            prefs[isLicensedKey] = state.isValid
            prefs[licenseTypeKey] = state.licenseType.name
            prefs[licenseTierKey] = state.licenseTier.name
            prefs[licenseStatusKey] = state.status.name
            // A null optional field is skipped rather than removed, so a value stored by an
            // earlier save stays in place and is read back by toLicenseState.
            state.expiryDate?.let { prefs[expiryDateKey] = it }
            state.message?.let { prefs[messageKey] = it }
            // The timestamp is always written, because isCheckedToday measures the 24-hour window
            // from it.
            prefs[lastCheckedKey] = state.lastChecked
            state.deviceId?.let { prefs[deviceIdKey] = it }
            state.macAddress?.let { prefs[macAddressKey] = it }
            state.customerId?.let { prefs[customerIdKey] = it }
            state.daysRemaining?.let { prefs[daysRemainingKey] = it }
        }
        Logger2.y("License state saved: ${state.licenseType}, valid=${state.isValid}")
    }

    /**
     * Get current license state, or a default state if reading fails
     */
    suspend fun getLicenseState(): LicenseState {
        return try {
            // first() takes the current snapshot and stops collecting, so the call returns once
            // instead of following later changes.
            val prefs = licensePrefs.data.first()
            toLicenseState(prefs)
        } catch (e: Exception) {
            Logger2.A("Error getting license state", e)
            LicenseState()
        }
    }

    /**
     * Check if license check is due (not checked in last 24 hours)
     */
    suspend fun isCheckDue(): Boolean {
        return !isCheckedToday()
    }

    /**
     * Check if we already validated the license in the last 24 hours
     */
    suspend fun isCheckedToday(): Boolean {
        // A missing timestamp counts as 0, so the difference is huge and the result is false,
        // which makes a check due. Read errors are not caught here.
        val lastChecked = licensePrefs.data.first()[lastCheckedKey] ?: 0L
        // This is 86,400,000 ms. A check 1,000 ms ago returns true, and one 90,000,000 ms ago
        // returns false.
        val twentyFourHoursMs = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        return (now - lastChecked) < twentyFourHoursMs
    }

    /**
     * Clear all license data
     */
    suspend fun clearLicense() {
        // clear() removes every key in the store, including keys that saveLicenseState never
        // writes.
        licensePrefs.edit { it.clear() }
        Logger2.y("License data cleared")
    }

    /**
     * Get the stored customer id
     */
    suspend fun getCustomerId(): String? {
        val prefs = licensePrefs.data.first()
        return prefs[customerIdKey]
    }

    /**
     * Build a license state from stored preferences; unknown enum names fall back to defaults
     */
    fun toLicenseState(prefs: Preferences): LicenseState {
        val isValid = prefs[isLicensedKey] ?: false
        // valueOf throws for a name that matches no constant. For example, a stored "XYZ" is
        // caught, becomes null and ends up as NONE.
        val licenseType = prefs[licenseTypeKey]?.let {
            try {
                LicenseType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: LicenseType.NONE
        val licenseTier = prefs[licenseTierKey]?.let {
            try {
                LicenseTier.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: LicenseTier.NONE
        val status = prefs[licenseStatusKey]?.let {
            try {
                LicenseStatus.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: LicenseStatus.UNKNOWN
        return LicenseState(
            isValid = isValid,
            licenseType = licenseType,
            licenseTier = licenseTier,
            status = status,
            expiryDate = prefs[expiryDateKey],
            message = prefs[messageKey],
            lastChecked = prefs[lastCheckedKey] ?: 0L,
            deviceId = prefs[deviceIdKey],
            macAddress = prefs[macAddressKey],
            customerId = prefs[customerIdKey],
            daysRemaining = prefs[daysRemainingKey]
        )
    }

    /**
     * These strings are the names the values are stored under, so renaming one leaves earlier
     * saved data unreadable through the new key.
     */
    companion object {
        val isLicensedKey = booleanPreferencesKey("is_licensed")
        val licenseTypeKey = stringPreferencesKey("license_type")
        val licenseTierKey = stringPreferencesKey("license_tier")
        val licenseStatusKey = stringPreferencesKey("license_status")
        val expiryDateKey = longPreferencesKey("expiry_date")
        val messageKey = stringPreferencesKey("message")
        val lastCheckedKey = longPreferencesKey("last_checked")
        val deviceIdKey = stringPreferencesKey("device_id")
        val macAddressKey = stringPreferencesKey("mac_address")
        val activationCodeKey = stringPreferencesKey("activation_code")
        @JvmField val purchaseTokenKey = stringPreferencesKey("purchase_token")
        @JvmField val productIdKey = stringPreferencesKey("product_id")
        @JvmField val orderIdKey = stringPreferencesKey("order_id")
        val customerIdKey = stringPreferencesKey("customer_id")
        val daysRemainingKey = intPreferencesKey("days_remaining")
    }
}
