package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The player's PIN job that ViewModelCallback2 kind 11 launches (variant 10): a locked channel is
 * unlocked for this viewing once the active profile's PIN is right.
 */
class SuspendTask4(
    private val viewModel: PlayerViewModel,
    private val pin: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form a launch from Java code builds. */
    constructor(viewModel: PlayerViewModel, pin: String, completion: Continuation<*>?, variant: Int) :
        this(viewModel, pin, variant)

    override suspend fun invoke(scope: CoroutineScope) = when (variant) {
        10 -> unlockChannel()
        else -> throw IllegalStateException()
    }

    /** A wrong PIN shows the dialog's error; the right one closes it and plays the channel. */
    private suspend fun unlockChannel() {
        val vm = viewModel
        val profileId = vm.preferencesManager.profileIdFlow.first() ?: "default"
        if (!vm.profileRepository.verifyPin(profileId, pin)) {
            vm.pendingChannelId.value = true
            return
        }
        vm.resetPinRequestState()
        // The channel's load lets it through once, and its info bar shows.
        vm.isUnlocking.value = true
        vm.restartChannelJobs()
        vm.showControls()
    }
}
