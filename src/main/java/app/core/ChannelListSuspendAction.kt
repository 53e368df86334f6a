package app.core

import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One channel action of the channel list, launched on the view model's scope as a suspend block:
 * the kind picks the action. Only kind 10 (ChannelListViewModel::toggleFavorite's launch) is built;
 * the other actions stand in ChannelListSuspendActionCases.kt, out of the build.
 */
class ChannelListSuspendAction(
    private val viewModel: ChannelListViewModel,
    private val channel: Channel
) : Function2<Any?, Any?, Any?> {
    private var kind: Int = -1

    constructor(viewModel: ChannelListViewModel, channel: Channel, completion: Continuation<*>?, kind: Int) : this(viewModel, channel) {
        this.kind = kind
    }

    /** Runs the action with the launching coroutine's continuation; suspends as the action does. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = when (kind) {
            10 -> { { toggleFavoriteChannel() } }
            else -> throw IllegalStateException()
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
    
    suspend fun autoStartChannel() {
        viewModel.preferencesManager.updateKeyValue(
            viewModel.currentProfileId,
            channel.id
        )
        Logger2.info(
            "ChannelListViewModel",
            "Auto-started first allowed channel: ${channel.name} for profile: ${viewModel.currentProfileId}"
        )
    }

    suspend fun recordChannelView() {
        viewModel.preferencesManager.updateKeyValue(
            viewModel.currentProfileId,
            channel.id
        )
        viewModel.contentRepository.recordChannelView(
            viewModel.currentProfileId,
            channel.id
        )
    }

    suspend fun toggleFavoriteChannel() {
        val result = viewModel.favoriteRepository.toggleFavorite(
            profileId = viewModel.currentProfileId,
            contentId = channel.id,
            contentType = MediaType.CHANNEL
        )
        
        if (result.isSuccess) {
            Logger2.info("ChannelListViewModel", "Toggled favorite for channel: ${channel.name}")
        }
        
        // A failed toggle is logged but not rethrown.
        result.onFailure { e ->
            Logger2.warn("ChannelListViewModel", "Failed to toggle favorite", e)
        }
    }
}
