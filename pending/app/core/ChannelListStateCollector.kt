/*
 * Routes each value from a flow to one piece of channel-list state, with the branch chosen by the
 * caseIndex fixed at construction. Each index expects one value type and casts to it unchecked, so
 * a mismatched value throws ClassCastException. Most branches write straight into the view model's
 * state holders, but the profile, category and permission branches start reloads, run EPG
 * refreshes and restore the last played channel. Longer work is launched in viewModelScope, so
 * emit returns without waiting for it.
 */
package app.core

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ChannelListStateCollector(
    private val viewModel: ChannelListViewModel,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The branch is fixed per instance, so each flow needs its own collector with the matching
        // index.
        when (caseIndex) {
            0 -> {
                val profileId = value as String
                // A new profile clears selection, category and player state before reloading, and
                // resets hasPendingReload so the last-channel cleanup in resolveSelectedChannel
                // can run once for this profile.
                if (profileId != viewModel.currentProfileId) {
                    Logger2.info(
                        "ChannelListViewModel",
                        "Profile changed from ${viewModel.currentProfileId} to $profileId, reloading data",
                    )
                    viewModel.currentProfileId = profileId
                    viewModel.hasPendingReload = false
                    viewModel.categoryIdState.value = null
                    viewModel.selectedChannelState.value = null
                    viewModel.selectedChannelStateFlow.value = null
                    viewModel.playerActiveState.value = false
                    viewModel.loadProfileData()
                } else if (viewModel.currentProfileId == "default") {
                    viewModel.currentProfileId = profileId
                    viewModel.loadProfileData()
                }
            }
            1 -> {
                refreshEpgForCategory(value as Pair<String?, String?>)
            }
            2 -> {
                viewModel.syncOnDemandChannels(value as ChannelSyncTrigger)
            }
            3 -> {
                resolveSelectedChannel(value as ProfileFields)
            }
            4 -> {
                val channels = value as List<Channel>
                // Counts channels per categoryId, e.g. three channels in "a" and one with a null
                // category give {"a"=3, null=1}.
                val groupedChannelCounts: Map<String?, Int> =
                    channels.groupBy { it.categoryId }.mapValues { it.value.size }
                val channelListState = viewModel.channelListState
                val categoryChannelMap: Map<String, Set<String>> =
                    viewModel.channelIdsFlow.categoryChannels.value
                // With no category map, the raw counts are published as they are.
                if (categoryChannelMap.isEmpty()) {
                    channelListState.value = groupedChannelCounts
                } else {
                    // Copies the counts so the grouped map stays unchanged while totals are added;
                    // LinkedHashMap keeps the original key order.
                    val mergedCounts = LinkedHashMap(groupedChannelCounts)
                    categoryChannelMap.forEach { (categoryId, channelIds) ->
                        var totalCount = 0
                        for (channelId in channelIds) {
                            // Ids with no entry in the counts add 0.
                            totalCount += groupedChannelCounts[channelId] ?: 0
                        }
                        // Only positive totals are written, so a category whose ids all miss keeps
                        // its existing count or stays absent.
                        if (totalCount > 0) {
                            mergedCounts[categoryId] = (mergedCounts[categoryId] ?: 0) + totalCount
                        }
                    }
                    channelListState.value = mergedCounts
                }
            }
            5 -> {
                viewModel.sortOrderState.value = value as String
            }
            6 -> {
                val favoriteChannelIds = value as List<String>
                viewModel.favoritesState.value = favoriteChannelIds.toSet()
            }
            7 -> {
                val dailyTabs = value as List<DailyChannelTab>
                // Stores the number of tabs, not a tab or an index.
                viewModel.selectedTabState.value = dailyTabs.size
            }
            8 -> {
                val channels = value as List<Channel>
                viewModel.groupsState.value = channels.map { it.id }.toSet()
            }
            else -> {
                val totalCount = (value as Number).toInt()
                viewModel.countState.value = totalCount
            }
        }
    }

    /**
     * Refreshes the EPG for a (sourceId, categoryId) pair and redraws the guide only if one is
     * already shown.
     */
    private suspend fun refreshEpgForCategory(targetCategory: Pair<String?, String?>) {
        val sourceId = targetCategory.first
        val categoryId = targetCategory.second
        // A pair with either part null is ignored without logging.
        if (sourceId == null || categoryId == null) {
            return
        }

        Logger2.info(
            "ChannelListViewModel",
            "Category changed, refreshing EPG for: $categoryId",
        )
        val result = viewModel.epgRepository.refreshCategoryEpg(
            sourceId = sourceId,
            categoryId = categoryId,
        )
        if (result.isSuccess) {
            Logger2.info(
                "ChannelListViewModel",
                "Category EPG refresh completed for: $categoryId",
            )
            viewModel.invalidateEpgCache()

            // Only a guide already in the Success state is reloaded, keeping its date range; a
            // guide in any other state is left for its own load.
            val currentState = viewModel.epgGuideState.value as? Success
            if (currentState != null) {
                val guideData = currentState.data
                val startDate = guideData.startDate
                val endDate = guideData.endDate
                // Launched separately so emit does not wait for the guide reload.
                viewModel.viewModelScope.launch {
                    viewModel.loadEpgGuide(null, startDate, endDate)
                }
            }
        }
        // Failures are only logged; no state is changed.
        result.exceptionOrNull()?.let { failure ->
            Logger2.error(
                "ChannelListViewModel",
                "Category EPG refresh failed for: $categoryId",
                failure,
            )
        }
    }

    /**
     * Chooses the channel to play once favorites are loaded and the profile has permissions. An
     * empty permission list stops playback, and in every other case nothing changes.
     */
    private suspend fun resolveSelectedChannel(value: ProfileFields) {
        val favorites = value.favorites
        val profileId = value.profileId
        val permissions = value.permissions
        val isFavoritesLoaded = favorites is FavoritesLoaded
        val hasNoPermissions = permissions.isEmpty()

        if (isFavoritesLoaded && !hasNoPermissions) {
            val favoritesState = favorites as FavoritesLoaded
            val currentSelectedChannel = viewModel.selectedChannelState.value
            // A selection still present in the loaded channels is kept, so repeated emissions do
            // not reselect.
            val alreadySelected =
                currentSelectedChannel != null &&
                    favoritesState.channels.any { it.id == viewModel.selectedChannelState.value?.id }
            if (alreadySelected) {
                return
            }

            val currentProfile = viewModel.currentProfileId
            // Reads the stored last-played id once instead of collecting the preference flow.
            val lastPlayedChannelId =
                viewModel.preferencesManager
                    .getProfileFlow(currentProfile)
                    .first()
            var lastPlayedChannel =
                if (lastPlayedChannelId != null) {
                    favoritesState.channels.find { it.id == lastPlayedChannelId }
                } else {
                    null
                }

            // A stored id that is missing from the list is cleared once per profile.
            // hasPendingReload blocks repeats until a profile change resets it.
            if (lastPlayedChannel == null && lastPlayedChannelId != null && !viewModel.hasPendingReload) {
                viewModel.hasPendingReload = true
                Logger2.info(
                    "ChannelListViewModel",
                    "Last played channel $lastPlayedChannelId not found in active sources, resetting selection",
                )
                viewModel.groupIdState.value = null
                viewModel.categoryIdState.value = null
                viewModel.preferencesManager.dataStore.edit { preferences ->
                    preferences -= androidx.datastore.preferences.core.stringPreferencesKey(
                        "profile_${currentProfile}_last_channel",
                    )
                }
                viewModel.preferencesManager.updateValueKey(currentProfile, null)
            }

            // Falls back to the first listed channel. With an empty list, firstChannel is null,
            // selection becomes null and nothing else runs.
            val firstChannel =
                lastPlayedChannel ?: favoritesState.channels.firstOrNull()

            // Only a restored last-played channel brings its source and category back into the
            // group and category state.
            if (lastPlayedChannel != null) {
                viewModel.groupIdState.value = lastPlayedChannel.sourceId
                viewModel.categoryIdState.value = lastPlayedChannel.categoryId
                viewModel.hasPendingReload = true
            }

            viewModel.selectedChannelState.value = firstChannel
            // Prefetches the EPG twice for the chosen channel, first with preselect false and
            // then, below, with preselect true.
            firstChannel?.let { channel ->
                viewModel.prefetchEpg(channel, preselect = false)
            }

            firstChannel?.let { channel ->
                viewModel.selectedChannelStateFlow.value = channel
                viewModel.playerActiveState.value = true
                viewModel.prefetchEpg(channel, preselect = true)
                // Only a fallback channel is saved as last played, because a restored one is
                // already stored.
                if (lastPlayedChannel == null) {
                    viewModel.viewModelScope.launch {
                        viewModel.saveLastPlayedChannel(channel)
                    }
                }
                viewModel.viewModelScope.launch {
                    viewModel.loadChannelDetails(channel)
                }
                viewModel.viewModelScope.launch {
                    viewModel.loadContent()
                }
            }
            return
        }

        // Runs even when favorites are not loaded, so a profile without permissions always stops
        // the shared player.
        if (hasNoPermissions) {
            viewModel.selectedChannelState.value = null
            viewModel.selectedChannelStateFlow.value = null
            viewModel.playerActiveState.value = false
            viewModel.sharedPlayerManager.stop()
            Logger2.info(
                "ChannelListViewModel",
                "Profile $profileId has no channel permissions, stopping playback",
            )
        }
    }
}
