package app.core

import java.util.Date

/** What web/about reports about a receiver. */
data class Enigma2About(val deviceInfo: Enigma2DeviceInfo)

data class Enigma2DeviceInfo(val httpPort: Int?, val httpsPort: Int?, val timezone: String?)

/** One e2service entry of web/getservices: a bouquet, a channel or a marker. */
data class Bouquet(
    val ref: String?,
    val name: String?,
    val picon: String?,
    val provider: String?,
    val isMarker: Int?
) {
    val reference: String? get() = ref
}

/** One e2event of an EPG reply; start is in epoch seconds, duration in seconds. */
data class EpgEvent(
    val id: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val start: Long? = null,
    val duration: Long? = null
)

/** The programme of this event on [serviceRef]; null when it has no title, start or duration. */
fun EpgEvent.toEpgProgram(serviceRef: String): EpgProgram? {
    val title = title ?: return null
    val start = start ?: return null
    val duration = duration ?: return null
    val startTime = Date(start * 1000)
    return EpgProgram(
        serviceRef + "_" + startTime.time, serviceRef, serviceRef, title, description, startTime,
        Date((start + duration) * 1000), null, null, null, emptyList<String>(), null, null, null, Date(), null, null, null
    )
}
