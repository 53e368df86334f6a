/*
 * Runs one of three suspend jobs against a MovieDetailViewModel, chosen by caseIndex: waiting for
 * the movie, setting the PIN lock state, or toggling the watch list. invoke starts run through a
 * caller-supplied continuation, and run dispatches. Each job reads or writes the view model's
 * state holders directly.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Suspend tasks of [MovieDetailViewModel], picked by [caseIndex]. */
class MovieWatchToggleTask(
    private val caseIndex: Int,
    private val state: MovieDetailViewModel,
) : Function2<Any?, Any?, Any?> {
    /** The Java form launched as a suspend block: (case, completion, view model). */
    constructor(caseIndex: Int, completion: Any?, state: MovieDetailViewModel) : this(caseIndex, state)

    /** Case 0 on its own: waits for the movie to appear (DetailLoader). */
    constructor(state: MovieDetailViewModel) : this(0, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(): Any? {
        // Any index other than 0 or 1 falls through to the watch-list toggle.
        return when (caseIndex) {
            0 -> loadMovie()
            1 -> refreshLockState()
            else -> toggleWatchList()
        }
    }

    private suspend fun loadMovie(): Any? {
        val movieFlow = state.contentRepository.observeMovie(state.movieId)
        // Null emissions are skipped, so this suspends until a movie exists.
        return movieFlow.filterNotNull().first()
    }

    private suspend fun refreshLockState() {
        val lockState = state.lockState
        val profile = state.profileRepository.getProfile(state.preferences.profileId.value)
        // A null profile, a disabled PIN or an empty PIN all lead to NO_PIN.
        val hasPin = profile?.pinEnabled == true && profile.pin?.isNotEmpty() == true
        if (hasPin) {
            val movie = state.movieInfo.value
            // A movie not yet loaded (null) yields LOCK.
            lockState.value = if (movie != null && movie.isLocked) PinPolicy.UNLOCK else PinPolicy.LOCK
        } else {
            lockState.value = PinPolicy.NO_PIN
        }
        state.lockLoading.value = false
        state.lockReady.value = true
    }

    private suspend fun toggleWatchList() {
        val profileId = state.preferences.profileId.value
        val inList = state.watchListRepository.toggleWatchList(
            profileId = profileId,
            contentId = state.movieId,
            request = WatchListRequest.MOVIE
        )

        AppLogger.debug("MovieDetailViewModel", "Toggled watch list for movie: ${state.movieId}, now in list: $inList")
        // Set only after the toggle call returns.
        RefreshNotifier.watchListPending = true
    }
}
