package app.core

/**
 * Background work run for [SeriesDetailViewModel].
 */

    suspend fun SeriesDetailViewModel.syncSeriesDetailsCoroutine(): Any? {
        return awaitFlow(TransformedFlow(contentRepository.observeSeries(seriesId), 10))
    }

    suspend fun SeriesDetailViewModel.resetPinStateCoroutine() {
        // The lock state depends on the PIN only when it is enabled and non-empty. An already
        // unlocked state stays unlocked, and otherwise the state becomes NO_PIN.
        val profile = profileRepository.getProfile(preferredLanguage.state.value); if (profile != null && profile.pinEnabled && !profile.pin.isNullOrEmpty()) { lockState.value = if (lockStateFlow.value?.isUnlocked == true) PinPolicy.UNLOCK else PinPolicy.LOCK } else { lockState.value = PinPolicy.NO_PIN }; isDownloading.value = false; isSyncing.value = true
    }

    /**
     * The watch-list changed flag is set only after the toggle call returns.
     */
    suspend fun SeriesDetailViewModel.toggleWatchListCoroutine() { AppLog.log("SeriesDetailViewModel", "Toggled watch list for series: $seriesId, now in list: ${watchListRepository.toggleWatchList(preferredLanguage.state.value, seriesId, WatchListRequest.SERIES)}") ; ProfileFlags.watchListChanged = true }
