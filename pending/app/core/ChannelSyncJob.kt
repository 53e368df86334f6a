/*
 * Runs one of several coroutine bodies chosen by caseId, with all state living on the shared view
 * model. Cases 0 to 9 each collect a flow into a ChannelListStateCollector built with the same
 * case number. That flow is either a single view-model or repository flow or a combination of
 * several view-model state flows. Collection lasts until the flow completes or the coroutine is
 * cancelled. The default case is one-shot: it reads the profile's last played channel id once and,
 * if it differs from the selected channel, loads that channel and writes it into several
 * view-model states.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import app.core.b98
import app.core.ChannelListStateCollector as ChannelListCollector

/**
 * Coroutine bodies launched by [ChannelListViewModel]; [caseId] selects which flow is observed.
 * The default case syncs the selected channel with the profile's last played channel.
 */
@OptIn(FlowPreview::class)
class ChannelSyncJob(
    private val caseId: Int,
    private val viewModel: ChannelListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (caseId) {
            // Collects every profile id the view model emits.
            0 -> viewModel.profileIdFlow.collect(ChannelListCollector(viewModel, 0))
            // combine emits a pair only after both states have emitted once, then again whenever
            // either one changes.
            1 -> combine(viewModel.groupIdState, viewModel.categoryIdState) { groupId, categoryId ->
                groupId to categoryId
            }.collect(ChannelListCollector(viewModel, 1))
            // The five filter values are packed into a List, so the outer pair's equality is
            // structural and distinctUntilChanged compares actual contents.
            2 -> combine(
                combine(
                    viewModel.groupIdState,
                    viewModel.categoryIdState,
                    viewModel.contentTypeState,
                    viewModel.showHiddenState,
                    viewModel.hiddenIdsState
                ) { groupId, categoryId, contentType, showHidden, hiddenIds ->
                    listOf(groupId, categoryId, contentType, showHidden, hiddenIds)
                },
                viewModel.searchQueryState
            ) { filters, query ->
                filters to query
            }
                .debounce(150L)
                .distinctUntilChanged()
                .collect(ChannelListCollector(viewModel, 2))
            // The Triple is emitted only once favorites, profile id and sources have each emitted
            // at least once.
            3 -> combine(
                viewModel.favoritesFlow,
                viewModel.profileIdFlow,
                viewModel.channelSourcesFlow
            ) { favorites, profileId, sources ->
                Triple(favorites, profileId, sources)
            }.collect(ChannelListCollector(viewModel, 3))
            // Combines the EPG tick with repository channel changes, and debounces the result for
            // 300 ms before the duplicate check.
            4 -> combine(
                viewModel.epgTickFlow,
                viewModel.contentRepository.observeChannelChanges()
            ) { tick, changes ->
                tick to changes
            }
                .debounce(300L)
                .distinctUntilChanged()
                .collect(ChannelListCollector(viewModel, 4))
            // currentProfileId is read once when this case starts, so a later profile change is
            // not followed by this collection.
            5 -> viewModel.profileRepository.observeProfile(viewModel.currentProfileId)
                .collect(ChannelListCollector(viewModel, 5))
            6 -> viewModel.hiddenCategoryRepository
                .observeHiddenCategoryIds(viewModel.currentProfileId, CategoryType.LIVE_TV)
                .collect(ChannelListCollector(viewModel, 6))
            7 -> viewModel.contentRepository.observeFavoriteChannels(viewModel.currentProfileId)
                .collect(ChannelListCollector(viewModel, 7))
            8 -> viewModel.favoriteGroupRepository.observeFavoriteChannels(viewModel.currentProfileId)
                .collect(ChannelListCollector(viewModel, 8))
            9 -> viewModel.contentRepository.observeRecentlyViewedCount(viewModel.currentProfileId)
                .collect(ChannelListCollector(viewModel, 9))
            else -> {
                // first() takes a single value and stops collecting; a null id ends the job
                // without touching any state.
                val lastPlayedId = viewModel.profileRepository
                    .observeLastPlayedChannelId(viewModel.currentProfileId)
                    .first()
                    ?: return
                // When nothing is selected, the left side is non-null and the right side is null,
                // so the sync continues.
                if (lastPlayedId == viewModel._selectedChannelStateFlow.value?.id) {
                    // Mini player already showing the correct channel
                    return
                }
                // If the id no longer resolves to a channel, the job ends and leaves the current
                // selection unchanged.
                val channel = viewModel.contentRepository.getChannelById(lastPlayedId) ?: return

                // Update all state flows so mini player UI + future preview sync see the correct channel
                viewModel._selectedChannelStateFlow.value = channel
                viewModel._selectedChannelState.value = channel
                viewModel._playerActiveState.value = true
                // categoryIdState and groupIdState are the same states that cases 1 and 2 combine,
                // so a running job of those cases sees these writes.
                viewModel.categoryIdState.value = channel.categoryId
                viewModel.groupIdState.value = channel.sourceId

                viewModel.prefetchEpg(channel, true)

                b98.a.y("ChannelListViewModel", "Synced mini player to last played channel: " + channel.name)
            }
        }
    }
}
