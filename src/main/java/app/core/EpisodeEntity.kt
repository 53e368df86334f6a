package app.core

/** Row of the episodes table. */
data class EpisodeEntity(
    val id: String,
    val streamId: String,
    val seriesId: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val title: String,
    val plot: String?,
    val thumbnailUrl: String?,
    val streamUrl: String,
    val duration: Long?,
    val airDate: Long?,
    val rating: Double?,
    val addedAt: Long,
    val updatedAt: Long,
    val watchPosition: Long?,
    val watchDuration: Long?,
    val lastWatchedAt: Long?,
)
