package app.core

/** Row of the watch_list table. */
data class WatchListRecord(
    val id: String,
    val profileId: String,
    val contentId: String,
    val contentType: String,
    val addedAt: Long,
)
