/*
 * Suspending helpers on SeriesDetailViewModel. One waits for the first non-null series, one
 * derives the PIN lock state and resets the download and sync flags, and one toggles the series in
 * the watch list and marks a pending refresh.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Background work run for [SeriesDetailViewModel].
 */

    suspend fun SeriesDetailViewModel.syncSeriesDetailsCoroutine(): Any? {
        // Suspends until the repository emits a non-null series, however long that takes.
        return contentRepository.observeSeries(seriesId).filterNotNull().first()
    }

    suspend fun SeriesDetailViewModel.resetPinStateCoroutine() {
        // LOCK or UNLOCK applies only when the profile has PIN enabled and a non-empty PIN. UNLOCK
        // is chosen if the series is currently locked. Otherwise the state is NO_PIN.
        val profile = profileRepository.getProfile(preferences.profileId.value); if (profile != null && profile.pinEnabled && !profile.pin.isNullOrEmpty()) { lockState.value = if (_seriesDetailState.value?.isLocked == true) PinPolicy.UNLOCK else PinPolicy.LOCK } else { lockState.value = PinPolicy.NO_PIN }; _isDownloading.value = false; isSyncing.value = true
    }

    suspend fun SeriesDetailViewModel.toggleWatchListCoroutine() { AppLog.log("SeriesDetailViewModel", "Toggled watch list for series: $seriesId, now in list: ${watchListRepository.toggleWatchList(preferences.profileId.value, seriesId, WatchListRequest.SERIES)}") ; RefreshNotifier.watchListPending = true }
