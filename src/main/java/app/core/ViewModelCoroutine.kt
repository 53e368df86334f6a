package app.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel as Channel2
import kotlinx.coroutines.flow.first

class ViewModelCoroutine(
    val variant: Int,
    val owner: Any?,
    val payload: Any?,
    val callback: Any?,
    val position: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The argument order of the key-learning call site: view model, key code, learning state, key name. */
    constructor(viewModel: Any?, keyCode: Int, learning: Any?, keyName: Any?, completion: Any?, variant: Int) :
        this(variant, learning, viewModel, keyName, keyCode)

    /** The argument order of the PIN call sites: view model, PIN, completion, variant. */
    constructor(viewModel: Any?, pin: Any?, completion: Any?, variant: Int) : this(variant, viewModel, null, pin, 0)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            // Toggles the movie lock after a PIN check
            2 -> {
                val vm = owner as MovieDetailViewModel
                val pin = callback as String
                val profileId = vm.preferences.activeProfileId.value
                val isValid = vm.profileRepository.verifyPin(profileId, pin)
                // A wrong PIN only sets _watchListPending. The lock is left as it was and the
                // pending flags are not reset.
                if (!isValid) {
                            vm._watchListPending.value = true
                } else {
                            val movie = vm._movieInfo.value
                            if (movie == null) {
                                vm.resetPendingFlags()
                            } else {
                                // The lock state flips. The cached movie changes only after the
                                // repository reports success.
                                val newLocked = !movie.isLocked
                                val result = vm.contentRepository.setMovieLocked(movie.movieId, newLocked)
                                result.onSuccess {
                                    vm._movieInfo.value = movie.copy(isLocked = newLocked)
                                    AppLog.logger.info("MovieDetailViewModel", "Movie ${movie.movieId} ${if (newLocked) "locked" else "unlocked"}")
                                }
                                result.onFailure { e ->
                                    AppLog.logger.error("MovieDetailViewModel", "Failed to toggle movie lock", e)
                                }
                                // This runs after both success and failure, but not after a wrong
                                // PIN.
                                vm.resetPendingFlags()
                            }
                }

            }
            // Toggles the channel lock after a PIN check
            3 -> {
                val vm = owner as PlayerViewModel
                val pin = callback as String
                val prefs = vm.preferencesManager
                // "default" is used when no profile id is stored.
                val profileId = prefs.profileIdFlow.first() ?: "default"
                val isValid = vm.profileRepository.verifyPin(profileId, pin)
                if (!isValid) {
                            vm.pendingChannelId.value = true
                } else {
                            val channel = vm.currentChannel.value
                            if (channel == null) {
                                vm.resetPinRequestState()
                            } else {
                                val newLocked = !channel.isLocked
                                val result = vm.contentRepository.setChannelLocked(channel.id, newLocked)
                                result.onSuccess {
                                    // Both the flag and the channel copy are updated, so they
                                    // agree.
                                    vm.isChannelLocked.value = newLocked
                                    vm.currentChannel.value = channel.copy(isLocked = newLocked)
                                    AppLog.logger.info("PlayerViewModel", "Channel ${channel.id} ${if (newLocked) "locked" else "unlocked"}")
                                }
                                result.onFailure { e ->
                                    AppLog.logger.error("PlayerViewModel", "Failed to toggle channel lock", e)
                                }
                                vm.resetPinRequestState()
                            }
                }

            }
            // Toggles the series lock after a PIN check
            5 -> {
                val vm = owner as SeriesDetailViewModel
                val pin = callback as String
                val profileId = vm.preferences.activeProfileId.value
                val isValid = vm.profileRepository.verifyPin(profileId, pin)
                if (!isValid) {
                            vm._isDownloading.value = true
                } else {
                            // A right PIN closes the dialog.
                            vm.pinDialogVisible.value = false
                            val series = vm._seriesDetailState.value
                            if (series == null) {
                                vm.resetLoadingFlags()
                            } else {
                                val newLocked = !series.isLocked
                                // The series lock flips the same way, and the state changes only
                                // on success.
                                val result = vm.contentRepository.setSeriesLocked(series.seriesId, newLocked)
                                result.onSuccess {
                                    vm._seriesDetailState.value = series.copy(isLocked = newLocked)
                                    AppLog.logger.info("SeriesDetailViewModel", "Series ${series.seriesId} ${if (newLocked) "locked" else "unlocked"}")
                                }
                                result.onFailure { e ->
                                    AppLog.logger.error("SeriesDetailViewModel", "Failed to toggle series lock", e)
                                }
                                vm.resetLoadingFlags()
                            }
                }

            }
            else -> throw IllegalStateException()
        }
    }
}
