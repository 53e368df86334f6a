/*
 * Routes each value from one observed flow into PlayerViewModel state, with the branch fixed by
 * caseId at construction, so one collector instance serves one flow. Every branch casts the
 * emitted value to the type its flow is expected to carry, so pairing a flow with the wrong caseId
 * throws ClassCastException on the first emission. Most branches only copy or filter data into
 * view-model state or the shared translationCache. The auto-play branch starts a countdown
 * coroutine in viewModelScope and keeps it in viewModel.nextUpCountdownJob. That job later calls
 * back into the view model.
 */
package app.core

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Format
import androidx.media3.common.Tracks
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Collects the flows observed by [PlayerViewModel], one per [caseId]:
 *   0 — EPG        3 — Remote mappings  6 — Player tracks
 *   1 — Sources    4 — AI settings      7 — Subtitle selection
 *   2 — Channels   5 — Auto play        other — Voice result
 */
class PlaybackEventCollector(
    private val viewModel: PlayerViewModel,
    private val caseId: Int,
) : FlowCollector<Any?> {

    /** Shows the Up Next overlay for the following episode when auto-play is enabled. */
    suspend fun handleAutoPlayNext(autoPlayNext: Boolean) {
        // Only a true emission starts the Up Next flow.
        if (!autoPlayNext) return
        if (viewModel.contentType != "episode") return
        viewModel.sharedPlayerManager._isBuffering.value = false
        // first() reads the stored setting once at this moment rather than observing later
        // changes.
        val autoPlayEnabled = viewModel.settingsDataStore.autoPlayNextEpisodeEnabled.first()
        if (autoPlayEnabled) {
            val currentId = viewModel.contentId
            val allEpisodes = viewModel.allSeriesEpisodes.value
            if (allEpisodes.isNotEmpty()) {
                // indexOfFirst returns -1 when the current contentId is not in the list. With 4
                // episodes and the current one at index 3, the condition below fails because there
                // is no later episode.
                val currentIndex = allEpisodes.indexOfFirst { it.id == currentId }
                if (currentIndex != -1 && currentIndex < allEpisodes.size - 1) {
                    val nextEpisode = allEpisodes[currentIndex + 1]
                    viewModel.nextMinisodeEpisode.value = nextEpisode
                    viewModel.nextUpCountdown.value = 5
                    viewModel.isNextUpOverlayVisible.value = true
                    Logger.i("PlayerViewModel", "Showing Up Next overlay for: ${nextEpisode.fullTitle}")
                    // Any earlier countdown is cancelled so that two jobs cannot both reach
                    // onNextUpPlayNow.
                    viewModel.nextUpCountdownJob?.cancel()
                    viewModel.nextUpCountdownJob = viewModel.viewModelScope.launch {
                        var count = 5
                        while (count > 0) {
                            // Each pass waits one second and then decrements, so the overlay shows
                            // 4, 3, 2, 1, 0 over five seconds.
                            kotlinx.coroutines.delay(1000L)
                            count--
                            viewModel.nextUpCountdown.value = if (count > 0) count else 0
                        }
                        // The check runs after the countdown, so if other code hid the overlay
                        // during the wait, the next episode does not start.
                        if (viewModel.isNextUpOverlayVisible.value) {
                            viewModel.onNextUpPlayNow()
                        }
                    }
                } else {
                    Logger.i("PlayerViewModel", "No next episode available (current index: $currentIndex, total: ${allEpisodes.size})")
                }
            } else {
                Logger.i("PlayerViewModel", "No episodes available for auto-play")
            }
        } else {
            Logger.i("PlayerViewModel", "Auto-play next episode disabled")
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val epg = value as List<EpgProgram>
                // Takes the first program flagged as airing, or null if none is.
                val currentPlaying = epg.find { it.isAiringNow }
                // Keeps only programs starting after the current time and picks the earliest one.
                // Programs already under way are excluded, and the result is null when nothing is
                // upcoming.
                val nextUp = epg.filter { Date().before(it.startTime) }.minByOrNull { it.startTime }
                viewModel.currentProgram.value = currentPlaying
                viewModel.nextProgram.value = nextUp
                Logger.i("PlayerViewModel", "EPG updated - Current: ${currentPlaying?.displayTitle}, Next: ${nextUp?.displayTitle}")
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val sources = value as List<Source>
                viewModel.availableSources.value = sources
                Logger.i("PlayerViewModel", "Loaded ${sources.size} sources for overlay")
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val channels = value as List<Channel>
                // The channel currently playing, matched by contentId, is left out of the list.
                viewModel.playlistChannels.value = channels.filter { it.id != viewModel.contentId }
            }
            3 -> {
                val mappings = value as RemoteButtonMappings
                viewModel._remoteMappings.value = mappings
                Logger.i("PlayerViewModel", "Loaded ${mappings.mappings.size} remote button mappings")
            }
            4 -> {
                val settings = value as AiTranslationSettings
                // Translation is allowed only when the settings are both enabled and available.
                val isAllowed = settings.isEnabled && settings.isAvailable
                val translationCache = viewModel.translationCache
                // The cast requires the concrete LicenseManagerImpl, whose device id and stored
                // token are copied into the cache below.
                val licenseManager = viewModel.licenseManager as LicenseManagerImpl
                translationCache.enabled = isAllowed
                translationCache.targetLang = settings.targetLanguage
                translationCache.excludedLang = settings.excludedLanguage
                translationCache.deviceId = licenseManager.deviceIdProvider.getDeviceId()
                // The token is read from the "license_token" preference and is null when it was
                // never stored.
                translationCache.authToken = licenseManager.prefsHolder.getPreferences().getString("license_token", null)
                viewModel.isAiTranslationEnabled.value = isAllowed
                Logger.i("PlayerViewModel", "AI Translation settings updated: enabled=${settings.isEnabled}, allowed=$isAllowed, target=${settings.targetLanguage}, excluded=${settings.excludedLanguage}")
                // Clears any translated text already produced, so that output from before the
                // change does not stay on screen.
                if (!isAllowed) viewModel._translatedText.value = null
            }
            5 -> handleAutoPlayNext(value as Boolean)
            6 -> {
                // A null emission is ignored. A non-null one only triggers a refresh and supplies
                // the group count for the log.
                val trackInfo = value as Tracks?
                val sharedPlayerManager = viewModel.sharedPlayerManager
                if (trackInfo != null) {
                    Logger.i("PlayerViewModel", "observePlayerTracks: ${trackInfo.groups.size} track groups received")
                    // Audio and subtitle lists are read again from
                    // sharedPlayerManager.getCurrentTracks(), not taken from trackInfo.
                    val audio = TrackUtils.getAudioTracks(sharedPlayerManager.getCurrentTracks())
                    val subs = TrackUtils.getSubtitleTracks(sharedPlayerManager.getCurrentTracks())
                    viewModel.updateAudioTracks(audio)
                    viewModel.updateSubtitleTracks(subs)
                }
            }
            7 -> {
                val translationCache = viewModel.translationCache
                @Suppress("UNCHECKED_CAST")
                val (trackId, availableTracks) = value as Pair<String?, List<TrackInfo>>
                // A non-null id whose track is missing from the list changes nothing, and neither
                // does an empty list.
                if (trackId != null && availableTracks.isNotEmpty()) {
                    val selectedTrack = availableTracks.find { it.id == trackId }
                    if (selectedTrack != null) {
                        val mimeType = selectedTrack.mimeType
                        val lang = selectedTrack.language
                        // A Format is built only when the track has a MIME type; without one the
                        // cached format becomes null.
                        translationCache.selectedSubtitleFormat = mimeType?.let { Format.Builder().setSampleMimeType(it).setLanguage(lang).setLabel(selectedTrack.label).build() }
                        // The undetermined language code "und" (in any letter case) is stored as
                        // "en", and other codes are kept as they are.
                        translationCache.selectedSubtitleLang = lang?.let { if (it.equals("und", ignoreCase = true)) "en" else it }
                        Logger.i("PlayerViewModel", "Subtitle track selection observed: id=$trackId, lang=$lang, mime=$mimeType")
                    }
                } else if (trackId == null) {
                    translationCache.selectedSubtitleFormat = null
                    translationCache.selectedSubtitleLang = null
                    Logger.i("PlayerViewModel", "Subtitle track disabled")
                }
            }
            else -> {
                // Handles every caseId outside 0 to 7.
                val result = value as VoiceRecognitionEvent
                when (result) {
                    is VoiceRecognitionEvent.Result -> {
                        val spokenText = result.text
                        val confidence = result.confidence
                        viewModel._voiceQuery.value = spokenText
                        AppUtils.logInfo("PlayerViewModel", "Voice result: '$spokenText' (confidence: $confidence)")
                        // With no channels to search, emit returns early and no matches are
                        // published.
                        if (viewModel.availableChannels.isEmpty()) {
                            AppUtils.logError("PlayerViewModel", "No channels available for voice search")
                            viewModel.onNoChannelsForVoiceSearch()
                            return
                        }
                        val matches = VoiceSearchMatcher.findBestMatches(spokenText, 10, viewModel.availableChannels)
                        viewModel._voiceMatches.value = matches
                        AppUtils.logInfo("PlayerViewModel", "Found ${matches.size} channel matches")
                        if (matches.isEmpty()) {
                            // The launch in viewModelScope lets emit return without waiting for
                            // the announcement.
                            viewModel.viewModelScope.launch {
                                viewModel.announceNoVoiceMatches()
                            }
                        } else {
                            // The first returned match is treated as the best one.
                            val bestMatch = matches.first()
                            AppUtils.logInfo("PlayerViewModel", "Best match: ${bestMatch.channel.name} (score: ${bestMatch.score})")
                            // For example, a score of 0.9 selects that channel directly, while
                            // 0.84 opens the selection dialog instead.
                            if (bestMatch.score >= 0.85f) {
                                AppUtils.logInfo("PlayerViewModel", "High confidence match - auto-selecting ${bestMatch.channel.name}")
                                viewModel.onVoiceMatch(bestMatch)
                            } else {
                                AppUtils.logInfo("PlayerViewModel", "Low confidence - showing selection dialog")
                                // Listening stops before the dialog opens so the user can choose
                                // from _voiceMatches.
                                viewModel._isListening.value = false
                                viewModel._showVoiceSelection.value = true
                            }
                        }
                    }
                    is VoiceRecognitionEvent.Error -> {
                        viewModel.viewModelScope.launch {
                            viewModel.announceVoiceError()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
