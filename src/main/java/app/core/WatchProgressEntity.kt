package app.core

/** Row of the profile_watch_progress table. */
data class WatchProgressEntity(
    val profileId: String,
    val contentId: String,
    val contentType: String,
    val watchPosition: Long,
    val watchDuration: Long,
    val lastWatchedAt: Long,
) {
    // The same values under the names the Java mappers read them by.
    @JvmField val mediaId: String = contentId
    @JvmField val mediaType: String = contentType
    @JvmField val position: Long = watchPosition
    @JvmField val duration: Long = watchDuration
    @JvmField val updatedAt: Long = lastWatchedAt
}
