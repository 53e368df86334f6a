/*
 * Coroutine body that sends the player's current position and duration for its profile and content
 * to the repository, then logs the outcome.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class WatchProgressUpdate(
    val viewModel: PlayerViewModel,
    val position: Long,
    val duration: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = this.viewModel
        // Any exception is logged and swallowed, so a failed update never reaches the launching
        // scope.
        try {
            // Map contentType to API format
            val type = if (vm.contentType == "movie") "MOVIE" else "EPISODE"

            // Any contentType other than "movie" is sent as EPISODE.
            val repository: ContentRepositoryApi = vm.contentRepository
            (repository as ContentRepositoryImpl).updateWatchProgress(
                vm.profileId,
                vm.contentId,
                type,
                this.position,
                this.duration
            )
            AppLog.debug(
                "PlayerViewModel",
                "Watch progress updated for $type: $position / $duration"
            )
        } catch (e: Exception) {
            AppLog.error("PlayerViewModel", "Failed to update watch progress", e)
        }
    }
}
