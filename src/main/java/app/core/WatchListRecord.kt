package app.core

/** Row of the watch_list table, with the title it names. */
data class WatchListRecord(
    val id: String,
    val profileId: String,
    val contentId: String,
    val contentType: String,
    val addedAt: Long,
    /** The movie's or series' name (read with the row), null when the title is not stored. */
    val title: String? = null,
)
