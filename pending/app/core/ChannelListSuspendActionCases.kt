package app.core

import kotlinx.coroutines.flow.firstOrNull

// The actions of ChannelListSuspendAction that no caller builds, moved here word for word from
// ChannelListSuspendAction.kt (autoStartChannel and recordChannelView stand there again, as members
// that no kind runs): the one kind built is 10 (DelegatingFunction, the launch of
// ChannelListViewModel::toggleFavorite); BranchingLambdaCases' kind 4 stands in a holding file too.
// They read ChannelListViewModel members the view model does not have (contentGateway,
// selectedGroupIds, favoritesMode, pendingChannel, playerActive, lockState, ...). This file stays
// out of the build (pending/).
class ChannelListSuspendActionCases(
    private val viewModel: ChannelListViewModel,
    private val channel: Channel
) {
    suspend fun prepareAndPlayChannel() {
        val result = viewModel.contentGateway.prepareChannelForPlayback(channel)
        // Both Success and Failure lead to playback, so a failed preparation still plays the
        // stream. Any other result skips it.
        if (result is Success || result is Failure) {
            val url = channel.streamUrl
            // A null stream URL means nothing plays, and nothing is logged.
            if (url != null) {
                viewModel.sharedPlayerManager.play(
                    url = url,
                    initialVolume = 0.3f,
                    canApplySettings = true
                )
            }
        }
    }

    suspend fun translateChannelEpg() {
        viewModel.contentGateway.translateEpgChannel(channel.id)
    }

    suspend fun prepareChannelWithLog() {
        // Same flow as prepareAndPlayChannel, but the failure is logged before playback goes
        // ahead.
        when (val result = viewModel.contentGateway.prepareChannelForPlayback(channel)) {
            is Success -> {
                val url = channel.streamUrl
                if (url != null) {
                    viewModel.sharedPlayerManager.play(
                        url = url,
                        initialVolume = 0.3f,
                        canApplySettings = true
                    )
                }
            }

            is Failure -> {
                Logger2.warn(
                    "ChannelListViewModel",
                    "Failed to prepare channel for playback",
                    result.error
                )
                val url = channel.streamUrl
                if (url != null) {
                    viewModel.sharedPlayerManager.play(
                        url = url,
                        initialVolume = 0.3f,
                        canApplySettings = true
                    )
                }
            }

            else -> {}
        }
    }

    suspend fun playChannelFull() {
        val result = viewModel.contentGateway.prepareChannelForPlayback(channel)
        if (result is Success || result is Failure) {
            val url = channel.streamUrl
            if (url != null) {
                viewModel.sharedPlayerManager.play(
                    url = url,
                    initialVolume = 1.0f,
                    canApplySettings = true
                )
            }
        }
    }

    suspend fun updateGroupIds() {
        // Takes only the first emission. A flow that ends without emitting gives an empty set
        // instead of an error.
        val groupIds =
            viewModel.favoriteGroupRepository.observeGroupIdsForChannel(channel.id).firstOrNull()
                ?: emptyList()
        viewModel.selectedGroupIds.value = groupIds.toSet()
        viewModel.favoritesMode.value = true
    }

    suspend fun checkPin() {
        // Stored before lockState turns true, so the channel is already set when the lock state
        // changes.
        viewModel.pendingChannel = channel
        // The cast throws if the active profile id is null or not a String.
        val profileId = viewModel.activeProfileId.value as String
        val profile = viewModel.profileRepository.getProfile(profileId)
        // UNLOCK only when the profile exists, is locked and has a non-empty pin. A missing
        // profile, or a locked one with no pin, gets NO_PIN.
        viewModel.playerActive.value =
            if (profile != null && profile.isLocked && !profile.pin.isNullOrEmpty()) PinPolicy.UNLOCK else PinPolicy.NO_PIN
        viewModel.showHiddenState.value = false
        viewModel.lockState.value = true
    }
}
