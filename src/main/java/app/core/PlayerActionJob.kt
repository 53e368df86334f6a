package app.core

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Player screen actions that work on [targetId].
 *
 * [variant] determines which body runs:
 * - 0: collects the episodes of series [targetId] from the local database
 * - otherwise: toggles the current channel in group [targetId] and updates the local group set
 */
class PlayerActionJob(
    private val viewModel: PlayerViewModel,
    private val targetId: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form a launch from Java code builds. */
    constructor(viewModel: PlayerViewModel, targetId: String, completion: Continuation<*>?, variant: Int) :
        this(viewModel, targetId, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> loadSeriesEpisodes()
            else -> toggleGroupChannel()
        }
    }

    private suspend fun loadSeriesEpisodes() {
        try {
            val repository = viewModel.contentRepository
            val localSource = repository.localSource
            // The argument count of 1 matches the single placeholder, which is bound at index 1
            // below because indexes start at 1. LIMIT caps a series at 1000 episodes.
            val query = RoomStatement.acquire(
                1,
                "SELECT * FROM episodes WHERE seriesId = ? ORDER BY seasonNumber ASC, episodeNumber ASC LIMIT 1000",
            )
            query.bindString(1, targetId)
            val episodesFlow = RoomFlows.createFlow(
                localSource.database,
                arrayOf("episodes"),
                Callable { localSource.loadEpisodes(query) },
            )
            episodesFlow.collect(MappedCollector(FlowEmitter(11, viewModel, targetId), 26))
        } catch (e: Exception) {
            // Failures while building the query or during collection are logged and swallowed, so
            // the episode list is left unchanged.
            AppLog.e("PlayerViewModel", "Failed to load series episodes", e)
        }
    }

    private suspend fun toggleGroupChannel() {
        // Set of group IDs; targetId is the group ID, contentId the channel's ID
        val groupChannels = viewModel.groupChannels
        val result: Result<Boolean> = viewModel.favoriteGroupRepository
            .toggleChannelInGroup(targetId, viewModel.contentId)

        // A true result means the channel is now in the group, so the group ID is added. False
        // means it was removed.
        result.onSuccess { booleanValue ->
            val activeGroupsValue = if (booleanValue) {
                groupChannels.value + targetId
            } else {
                groupChannels.value - targetId
            }
            // Local state changes only on success, so a failed toggle leaves the group set as it
            // was.
            groupChannels.value = activeGroupsValue
            AppLog.i(
                "PlayerViewModel",
                "Channel ${viewModel.contentId} ${if (booleanValue) "added to" else "removed from"} group $targetId",
            )
        }

        // A Result holds either a value or an exception, so exactly one of these two blocks runs.
        result.exceptionOrNull()?.let { e ->
            AppLog.e("PlayerViewModel", "Failed to toggle channel in group", e)
        }
    }
}
