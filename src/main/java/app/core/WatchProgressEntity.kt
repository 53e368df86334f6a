package app.core

/** Row of the profile_watch_progress table. */
data class WatchProgressEntity(
    val profileId: String,
    val contentId: String,
    val contentType: String,
    val watchPosition: Long,
    val watchDuration: Long,
    val lastWatchedAt: Long,
)
