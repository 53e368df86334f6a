/*
 * Runs one of several coroutine bodies against a shared PlayerViewModel, chosen by the integer tag
 * fixed when the instance is built. Branches read and write the view model's state holders, wait
 * on its profile-id deferred, or forward repository and manager flows into PlayerFlowCollector
 * instances, each with its own tag. Some branches are delayed timers that reset UI state; branches
 * 2 and 14 hand back a value. The collecting branches suspend for as long as their flow keeps
 * emitting.
 */
package app.core

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Coroutine bodies started by PlayerViewModel; stateTag selects which one runs
class PlayerSuspendLambda(
    private val stateSource: PlayerViewModel,
    private val stateTag: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Most branches return Unit. Branch 2 returns the first profile-settings emission, and branch
     * 14 returns the active profile id or "default", so a caller reading the result must know
     * which tag it launched.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val vm = stateSource
        val tag = stateTag

        when (tag) {
            0 -> {
                // Confirms the typed channel number once the input delay has passed
                delay(vm.switchDelayMs)
                // statusJob is cancelled again after navigation, so a statusJob that
                // navigateToChannelNumber assigns is stopped as well.
                vm.statusJob?.cancel()
                // Input "12" navigates to channel 12. Input "" or "1a" parses to null, which skips
                // navigation, but the entry state below is still cleared.
                val channelNum = vm.currentChannelNumber.value.toIntOrNull()
                if (channelNum != null) {
                    val success = vm.navigateToChannelNumber(channelNum)
                    AppLogger.info("PlayerViewModel", "Channel number confirmed: $channelNum, success: $success")
                }
                vm.statusJob?.cancel()
                vm.currentChannelNumber.value = ""
                vm.showTrackInfoState.value = false
                vm.channelInfoVisible.value = null
                return Unit
            }
            1 -> {
                // Because delay is cancellable, cancelling this job within 2000 ms keeps the
                // channel info visible.
                delay(2000)
                vm.hideChannelInfo()
                return Unit
            }
            2 -> {
                // Suspends until the profile id is completed, then takes only the first settings
                // emission.
                val profileId = vm.profileIdDeferred.await()
                return vm.settingsRepository.profileSettings(profileId).first()
            }
            3 -> {
                try {
                    // Only the first emission is used, and the same list goes to both channels and
                    // searchChannels. On an exception both keep their earlier values.
                    val channelList = vm.contentRepository.getAllChannels().first()
                    vm.channels = channelList
                    vm.searchChannels.value = channelList
                    AppLogger.info("PlayerViewModel", "Loaded ${channelList.size} channels for search")
                } catch (e: Exception) {
                    AppLogger.error("PlayerViewModel", "Failed to load channels for search", e)
                }
                return Unit
            }
            4 -> {
                System.currentTimeMillis()
                // If the view model is already initialized, the branch loads pendingChannelId
                // directly and returns without waiting for a current channel.
                if (PlayerViewModel.isInitialized) {
                    vm.errorState.value = true
                    vm.loadingState.value = null
                    vm.positionState.value = PlayerViewModel.pendingChannelId
                    vm.loadChannelList()
                    vm.loadStream(PlayerViewModel.pendingChannelId)
                    System.currentTimeMillis()
                    return Unit
                }
                // Waits until a current channel is available
                val channel = vm.currentChannelState.filterNotNull().first()
                System.currentTimeMillis()
                // The stream id goes into positionState and the source id into loadingState before
                // tracks are loaded for that pair.
                val channelId = channel.streamId
                val sourceId = channel.sourceId
                vm.loadingState.value = sourceId
                vm.positionState.value = channelId
                vm.loadTracks(sourceId, channelId)
                System.currentTimeMillis()
                return Unit
            }
            5 -> {
                val profileId = vm.profileIdDeferred.await()
                // collect suspends for the flow's lifetime, and each source emission is handled by
                // collector tag 1.
                vm.sourceRepository.observeSource(profileId).collect(PlayerFlowCollector(vm, 1))
                return Unit
            }
            6 -> {
                // A null active profile id falls back to "default".
                val contentIdValue = vm.settingsRepository.activeProfileId.first() ?: "default"
                vm.contentRepository.getChannels(20, contentIdValue).collect(PlayerFlowCollector(vm, 2))
                return Unit
            }
            7 -> {
                vm.favoritesRepository.observeFavorites().collect(PlayerFlowCollector(vm, 3))
                return Unit
            }
            8 -> {
                val settings = vm.settingsRepository
                // Emits once each of the four flows has produced a value, then again whenever any
                // of them changes.
                combine(
                    settings.decoderSetting,
                    settings.bufferSetting,
                    settings.scaleSetting,
                    vm.licenseManager.observeLicense(),
                    SettingsCombineLambda(5, null)
                ).collect(PlayerFlowCollector(vm, 4))
                return Unit
            }
            9 -> {
                // Branches 9, 10 and 13 end only when their flow completes or the coroutine is
                // cancelled.
                vm.playerManager.playbackFlow.collect(PlayerFlowCollector(vm, 5))
            }
            10 -> {
                vm.playerManager.epgFlow.collect(PlayerFlowCollector(vm, 6))
            }
            11 -> {
                // Emits after favoriteState and groupState have each emitted, then on every later
                // change.
                combine(vm.favoriteState, vm.groupState, StateCombineLambda(3, null, 3))
                    .collect(PlayerFlowCollector(vm, 7))
                return Unit
            }
            12 -> {
                delay(2000)
                // The info is hidden only if the voice state is still an error 2000 ms later.
                if (vm.voiceRecognitionManager.voiceFlow.value is VoiceRecognitionError) {
                    vm.hideChannelInfo()
                }
                return Unit
            }
            13 -> {
                vm.voiceRecognitionManager.voiceFlow.collect(PlayerFlowCollector(vm, 8))
            }
            14 -> {
                // Stores the active profile id, or "default", in loadedLocale and returns it.
                val locale = vm.settingsRepository.activeProfileId.first() ?: "default"
                vm.loadedLocale = locale
                return locale
            }
            15 -> {
                // On success, group state and the favorite flag are reset. The old favoriteJob is
                // cancelled before a new PlayerLaunchLambda with tag 2 replaces it. If playback is
                // in error, the stream at positionState is reloaded.
                val result = vm.favoriteGroupRepository.removeChannelFromAllGroups(vm.contentId)
                result.onSuccess {
                    vm.groupsState.value = emptyList()
                    vm.groupsLoaded.value = emptySet()
                    vm.favoriteFlag.value = false
                    vm.favoriteJob?.cancel()
                    vm.favoriteJob = vm.viewModelScope.launch(block = PlayerLaunchLambda(vm, null, 2))
                    if (vm.errorState.value) {
                        vm.loadStream(vm.positionState.value)
                    }
                    AppLogger.info("PlayerViewModel", "Channel ${vm.contentId} removed from all favorite groups")
                }
                result.onFailure { error ->
                    AppLogger.error("PlayerViewModel", "Failed to remove channel from favorites", error)
                }
                return Unit
            }
            16 -> {
                // searchFlag drops 3000 ms after launch unless the job is cancelled first.
                delay(3000)
                vm.searchFlag.value = false
                return Unit
            }
            17 -> {
                val profileId = vm.settingsRepository.activeProfileId.first() ?: "default"
                val profile = vm.profileRepository.getProfile(profileId)
                // True only when the profile exists, is enabled and has a non-null, non-empty pin.
                val hasPin = profile != null && profile.enabled && profile.pin.isNullOrEmpty()?.not() == true
                if (hasPin) {
                    val channel = vm.currentChannelState.value
                    val locked = channel?.isLocked ?: false
                    vm.pinVerified.value = locked
                    vm.lockState.value = if (vm.pinVerified.value) PinPolicy.UNLOCK else PinPolicy.LOCK
                } else {
                    vm.lockState.value = PinPolicy.NO_PIN
                }
                // These resets run on both paths before pinJob is cancelled.
                vm.pinDialogVisible.value = false
                vm.pinRequired.value = true
                vm.pinJob?.cancel()
                return Unit
            }
            18 -> {
                // Re-checks the license every five minutes and stops playback once it fails
                delay(5 * 60 * 1000L)
                while (true) {
                    // A failed check stops playback, publishes LICENSE_INVALID and ends the loop.
                    // A passing check waits another 300000 ms.
                    val isValid = vm.licenseManager.quickValidate()
                    vm.licenseValid.value = isValid
                    if (!isValid) {
                        AppLogger.warn("PlayerViewModel", "Periodic license check failed - stopping playback")
                        vm.playerManager.stop()
                        vm.playbackState.value = PlayerErrorState(PlayerErrorType.LICENSE_INVALID)
                        return Unit
                    }
                    AppLogger.info("PlayerViewModel", "Periodic license check passed")
                    delay(5 * 60 * 1000L)
                }
            }
            else -> {
                val language = vm.settingsRepository.voiceLanguage.first()
                // "system" uses the device default locale. Any other value is parsed as a language
                // tag, so "de-DE" gives German (Germany).
                val locale = if (language == "system") Locale.getDefault() else Locale.forLanguageTag(language)
                vm.voiceRecognitionManager.start(locale)
                AppLogger.info("PlayerViewModel", "Started voice recognition with locale: ${locale.toLanguageTag()}")
                return Unit
            }
        }
    }
}
