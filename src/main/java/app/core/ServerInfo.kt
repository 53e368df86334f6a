/*
 * Gson-mapped server details, with each field bound by @SerializedName to its JSON key. All fields
 * are nullable, the ports are kept as strings and the current timestamp is a Long.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ServerInfo(
    @SerializedName("url") val url: String?,
    @SerializedName("port") val port: String?,
    @SerializedName("https_port") val httpsPort: String?,
    @SerializedName("server_protocol") val serverProtocol: String?,
    @SerializedName("rtmp_port") val rtmpPort: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("timestamp_now") val timestampNow: Long?,
    @SerializedName("time_now") val timeNow: String?
)
