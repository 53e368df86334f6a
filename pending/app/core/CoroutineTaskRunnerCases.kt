package app.core
import com.cyritix.player.firebase.CyriTixFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// The blocks of CoroutineTaskRunner that no caller runs, moved here word for word from
// CoroutineTaskRunner.kt: callers build kinds 1 (delayedSearchSync, CollectorHandler), 4 and 5
// (updateSearchCategory, bumpSearchCategories: SearchViewModel, SeriesFragmentCallback) and call
// fetchEpisodes (SeriesDetailViewModel, DetailLoader); nothing calls these (syncSource,
// clearSearchHistory and clearWatchHistory stand in CoroutineTaskRunner.kt again). They read
// settings, search and source view-model members that the view models do not have. This file stays out of
// the build (pending/).
class CoroutineTaskRunnerCases {
    suspend fun updateVideoQuality(settings: SettingsViewModel, quality: VideoQuality) {
        // In-memory state changes first so the UI shows the new choice at once; the preference is
        // then written on the IO context, keyed by the number passed to PreferenceUpdateBlock. The
        // other update methods below follow the same order.
        settings._settingsState.value = settings._settingsState.value.copy(videoQuality = quality)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 28, quality.name))
        Logger2.instance.info("SettingsViewModel", "Video quality updated to: $quality")
    }

    suspend fun collectAndClose(channel: ChannelBuffer, function: suspend (ChannelBuffer) -> Unit) {
        // The channel is closed normally only after the block and all its child coroutines finish;
        // any throwable, including cancellation, cancels the channel with that cause instead.
        try {
            coroutineScope { function(channel) }
            channel.close(null)
        } catch (th: Throwable) {
            channel.cancelWith(th, false)
        }
    }

    suspend fun collectFlow(flowGroups: Flow<Any?>, stateObserver: ContextualMutableState) {
        flowGroups.collect(StateObserverCollector(stateObserver, 1))
    }

    suspend fun deleteSource(holder: ScopeHolder, sourceId: String) {
        val it = holder.sourceRepository.deleteSource(sourceId)
        
        it.onSuccess {
            Logger2.instance.info("SourceListViewModel", "Source deleted successfully: $sourceId")
        }
        
        it.onFailure { it2 ->
            Logger2.instance.error("SourceListViewModel", "Failed to delete source", it2)
            // Falls back to a fixed message when the failure has no message of its own.
            holder._messageState.value = DeleteMessageState(it2.message ?: "Failed to delete source")
        }
        
    }

    // The collected flow never completes, so this only ends by cancellation.
    suspend fun collectItems(collector: FlowCollector2, flow: MessageFlow) {
        val item = BooleanRef(0)
        flow.collect(FlowCollector2Wrapper(item, collector))
    }

    suspend fun runProgress(router: EventRouter, scope: ScopeType) {
        val flowTask = router.task as FlowTask
        // Animates the task's value to 0 within the given scope.
        FlowTask.animateTo(flowTask, 0.0f, scope)
    }

    suspend fun observeSeriesFlow(scope: CoroutineScope, viewModel: SeriesViewModel) {
        viewModel.stateHolder.updates.collect(FlowCollector2Wrapper(13, viewModel, scope))
    }

    suspend fun requestFocus(state: CacheMode, focus: FocusRequester) {
        // Focus is never requested while caching is disabled; otherwise it waits 100 ms before
        // requesting.
        if (state is CacheDisabled) return
        delay(100L)
        FocusRequester.request(focus)
    }

    suspend fun clearProfileCache(settings: SettingsViewModel) {
        val profile = settings.currentProfileId
        // The flag is set true for the duration of the clear and reset afterwards; runCatching
        // keeps a failing clear from skipping the reset.
        settings._licenseState.value = true
        val result = runCatching { settings.sourceRepository.clearCache(profile) }
        result.onSuccess {
            Logger2.instance.info("SettingsViewModel", "Cache cleared (including EPG) for profile: $profile")
            // All loaded flags are cleared before the change signal is emitted, so listeners
            // reacting to it already see every cached section marked stale.
            ProfileFlags.liveLoaded = false
            ProfileFlags.channelsLoaded = false
            ProfileFlags.moviesLoaded = false
            ProfileFlags.seriesLoaded = false
            ProfileFlags.epgLoaded = false
            ProfileFlags.updates.tryEmit(Unit)
        }
        result.onFailure { th ->
            Logger2.instance.error("SettingsViewModel", "Failed to clear cache for profile: $profile", th)
        }
        settings._licenseState.value = false
    }

    suspend fun updateAiTranslationLanguage(settings: SettingsViewModel, language: SettingsUiState) {
        settings._settingsState.value = settings._settingsState.value.copy(aiTranslationLanguage = language)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 4, language.code))
        Logger2.instance.info("SettingsViewModel", "AI Translation language updated to: ${language.displayName}")
    }

    suspend fun updateAspectRatio(settings: SettingsViewModel, ratio: AspectRatioOption) {
        settings._settingsState.value = settings._settingsState.value.copy(aspectRatio = ratio)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 6, ratio.name))
        Logger2.instance.info("SettingsViewModel", "Aspect ratio updated to: ${ratio.displayName}")
    }

    suspend fun updateBufferSize(settings: SettingsViewModel, size: BufferSizeOption) {
        settings._settingsState.value = settings._settingsState.value.copy(bufferSize = size)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 7, size.name))
        Logger2.instance.info("SettingsViewModel", "Buffer size updated to: $size")
    }

    suspend fun updateCategorySortOption(settings: SettingsViewModel, option: CategorySortOption) {
        settings._settingsState.value = settings._settingsState.value.copy(categorySortOption = option)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 8, option.name))
        Logger2.instance.info("SettingsViewModel", "Category sort option updated to: ${option.name}")
    }

    suspend fun updateChannelListStyle(settings: SettingsViewModel, style: ChannelListStyle) {
        settings._settingsState.value = settings._settingsState.value.copy(channelListStyle = style)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 9, style.name))
        Logger2.instance.info("SettingsViewModel", "Channel list style updated to: ${style.name}")
    }

    suspend fun updateEpgFontSize(settings: SettingsViewModel, size: FontSizeOption) {
        settings._settingsState.value = settings._settingsState.value.copy(epgFontSize = size)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 10, size.name))
        Logger2.instance.info("SettingsViewModel", "EPG font size updated to: ${size.displayName}")
    }

    suspend fun updateStartupScreen(settings: SettingsViewModel, screen: StartupScreen) {
        settings._settingsState.value = settings._settingsState.value.copy(startupScreen = screen)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 19, screen.name))
        Logger2.instance.info("SettingsViewModel", "Startup screen updated to: ${screen.name}")
    }

    suspend fun updateSubtitleBackground(settings: SettingsViewModel, background: SubtitleBackground) {
        settings._settingsState.value = settings._settingsState.value.copy(subtitleBackground = background)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 20, background.name))
        Logger2.instance.info("SettingsViewModel", "Subtitle background updated to: ${background.displayName}")
    }

    suspend fun updateSubtitleFont(settings: SettingsViewModel, font: SubtitleFont) {
        settings._settingsState.value = settings._settingsState.value.copy(subtitleFont = font)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 21, font.name))
        Logger2.instance.info("SettingsViewModel", "Subtitle font updated to: ${font.displayName}")
    }

    suspend fun updateSubtitleSize(settings: SettingsViewModel, size: SubtitleSize) {
        settings._settingsState.value = settings._settingsState.value.copy(subtitleSize = size)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 23, size.name))
        Logger2.instance.info("SettingsViewModel", "Subtitle size updated to: ${size.displayName}")
    }

    suspend fun updateSubtitleTextColor(settings: SettingsViewModel, color: SubtitleTextColor) {
        settings._settingsState.value = settings._settingsState.value.copy(subtitleTextColor = color)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 24, color.name))
        Logger2.instance.info("SettingsViewModel", "Subtitle text color updated to: ${color.displayName}")
    }

    suspend fun updateTheme(settings: SettingsViewModel, theme: ThemeOption) {
        settings._settingsState.value = settings._settingsState.value.copy(theme = theme)
        withContext(settings.preferencesManager.ioContext, PreferenceUpdateBlock(settings.preferencesManager, 25, theme.name))
        Logger2.instance.info("SettingsViewModel", "Theme updated to: $theme")
    }

    // Receives and handles channel items until the pending count drops to zero.
    suspend fun awaitCounter(holder: CounterHolder) {
        
        // The loop below decrements after each handled item and stops only when the count reaches
        // exactly zero, so a count that starts at zero or below would never end; this check
        // rejects that case up front.
        if (holder.counter.count.get() <= 0) {
            throw IllegalStateException("Check failed.")
        }
        
        do {
            (holder.scope as CoroutineScope).coroutineContext.ensureActive()
            val function = holder.handler
            val channel = holder.channel
            function(channel.receive())
        } while (holder.counter.count.decrementAndGet() != 0)
        
    }

    suspend fun syncFcmToken(service: CyriTixFirebaseMessagingService, token: String) {
        // A failure in syncToken is not caught here and propagates to the caller; only
        // refreshLicense failures are logged.
        service.fcmTokenManager.syncToken(token)
        try {
            service.licenseManager.refreshLicense()
            Logger2.instance.info("FCM token synced to server")
        } catch (e: Exception) {
            Logger2.instance.error("Failed to sync FCM token to server", e)
        }
    }
}
