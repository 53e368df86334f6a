package app.core

/** The format details of the playing stream that VideoSizePoller publishes (null = not known yet). */
data class VideoSizeState(
    val resolution: String? = null,
    val videoTitle: String? = null,
    val audioTitle: String? = null,
    val videoBitrate: Float? = null,
    val audioBitrate: Long? = null
)
