package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/** The device as a plugin source is told about it: MAC address, serial, model and Android id. */
data class PluginDeviceInfo(
    val mac: String?,
    val serial: String?,
    val model: String,
    val androidId: String?,
) {
    companion object {
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun of(context: Context): PluginDeviceInfo = PluginDeviceInfo(
            DeviceIdentity.findMacAddress(),
            @Suppress("DEPRECATION") Build.SERIAL,
            Build.MODEL,
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
        )
    }
}
