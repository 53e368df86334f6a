/*
 * Holds one episode as Gson maps it from JSON keys named in each alias; keys absent from the JSON
 * stay null.
 */
package app.core

import com.google.gson.annotations.SerializedName as m67

data class StalkerEpisode(
    @m67("id") val id: String?,
    @m67("series_number") val seriesNumber: String?,
    @m67("name") val name: String?,
    @m67("cmd") val cmd: String?,
    @m67("time") val time: String?,
    @m67("description") val description: String?,
    @m67("screenshot_uri") val screenshotUri: String?
)
