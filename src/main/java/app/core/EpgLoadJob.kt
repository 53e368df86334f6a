/*
 * Loads the EPG guide for a source's channels and publishes it through the view model's loadState.
 * It first compares the channel id set and date range with the cached guide, and the cache age
 * with cacheTtl. On a match it publishes the cached guide and returns, so no Loading state
 * appears. Otherwise it sets Loading and fetches programs for all channels in one batched query.
 * It then builds one item per channel, writes the guide, the id set and the time back to the view
 * model, and publishes Success. Any exception becomes an Error state.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Coroutine that loads EPG guide data for the given time range.
 * Publishes cached data instead when the channel set and time range are unchanged and the cache is
 * still fresh.
 */
class EpgLoadJob(
    private val sourceId: String?,
    private val viewModel: ChannelListViewModel,
    private val fromDate: Date,
    private val toDate: Date
) : suspend (CoroutineScope) -> Unit {

    /** The form a launch from Java code builds (DispatchTask kind 3). */
    constructor(sourceId: String?, viewModel: ChannelListViewModel, fromDate: Date, toDate: Date, completion: Continuation<*>?) :
        this(sourceId, viewModel, fromDate, toDate)

    /** Loads the EPG guide, using cache if available, then updates UI state. */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val loadState = viewModel.loadState
        val overallStart = System.currentTimeMillis()

        try {
            val channels = viewModel.filterChannelsByGroup(sourceId)
            // A set makes the cache comparison ignore channel order and duplicates.
            val channelIds = channels.map { it.id }.toSet()

            // Example: epgCacheTime 10000, checkStart 40000 and cacheTtl 60000 give an age of
            // 30000 ms, which is below the TTL, so the cache is used if ids and dates match.
            val checkStart = System.currentTimeMillis()
            // Check if data is cached
            val cacheValid = viewModel.epgCache != null &&
                viewModel.epgChannelIds == channelIds &&
                viewModel.epgCache?.startDate == fromDate && viewModel.epgCache?.endDate == toDate &&
                (checkStart - viewModel.epgCacheTime) < viewModel.cacheTtl

            val epgChannelIdsSize = viewModel.epgChannelIds?.size ?: 0
            if (cacheValid) {
                val cached = viewModel.epgCache!!
                val itemCount = cached.items.size
                loadState.value = GuideLoadState.Success(cached)
                return
            }

            // Show loading state and load fresh data
            loadState.value = GuideLoadState.Loading

            val guideStart = System.currentTimeMillis()
            // The result maps channel id to that channel's programs. A channel with no entry gets
            // an empty list below, so every channel still gets a guide row.
            val programsMap = (viewModel.epgRepository as EpgRepositoryImpl).getProgramsForChannels(
                channelIds.toList(),
                fromDate,
                toDate
            )
            val queryTime = System.currentTimeMillis() - guideStart
            Logger2.debug("ChannelListViewModel", "EPG_PERF: DB batch query took ${queryTime}ms")

            // Rows follow the order returned by filterChannelsByGroup, not the map's order.
            val guideItems = channels.map { channel ->
                EpgItem(
                    channel = channel,
                    programs = programsMap[channel.id] ?: emptyList()
                )
            }

            val totalPrograms = guideItems.sumOf { it.programs.size }
            val channelsWithPrograms = guideItems.count { it.programs.isNotEmpty() }
            val channelCount = guideItems.size
            val totalTime = System.currentTimeMillis() - overallStart
            Logger2.debug(
                "ChannelListViewModel",
                "EPG_PERF: Loaded $channelsWithPrograms/$channelCount channels, $totalPrograms programs, TOTAL=${totalTime}ms"
            )

            val guideData = EPGGuideData(fromDate, toDate, ArrayList(guideItems))
            viewModel.epgCache = guideData
            viewModel.epgChannelIds = channelIds
            // The load's start time, not its end, is stored, so the TTL counts from when this load
            // began.
            viewModel.epgCacheTime = checkStart

            loadState.value = GuideLoadState.Success(guideData)
        } catch (e: Exception) {
            Logger2.error("ChannelListViewModel", "Failed to load EPG guide", e)
            loadState.value = GuideLoadState.Error(e.message ?: "Failed to load EPG guide")
        }
    }
}
