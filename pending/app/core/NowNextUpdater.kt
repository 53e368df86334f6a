/*
 * Turns one emitted list of programme entries into a now/next pair for a single channel and
 * publishes it into the shared per-channel map. It may start one throttled EPG refresh, logs the
 * pair, and then cancels the given scope unless this is a forced refresh of the selected channel.
 * Throttling rests on appState.lastFetchTimes and on the fetching flag: while that flag is true,
 * no updater sharing the holder starts a refresh.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class NowNextUpdater(
    val appState: ChannelListViewModel,
    val channel: Channel,
    val fetching: CounterHolder,
    val scope: CoroutineScope,
    val forceRefresh: Boolean
) : FlowCollector<List<ProgramInfo>> {
    
    override suspend fun emit(value: List<ProgramInfo>) {
        update(value)
    }

    suspend fun update(entries: List<ProgramInfo>) {
        val lastAttempts = appState.lastFetchTimes
        val now = System.currentTimeMillis()
        // Current programme: first entry running at this moment; next: earliest entry starting later
        val current = entries.firstOrNull { it.startTime.time <= now && it.endTime.time >= now }
        // If two entries start at the same time, the first in list order wins; an entry starting
        // exactly at now counts as current, never as next.
        val next = entries.filter { it.startTime.time > now }.minByOrNull { it.startTime.time }
        val nnp = NowNext(current, next)
        
        // Map plus builds a new map with this channel's pair replaced, and assigning it gives
        // observers a new instance.
        val nn = appState.epgMapState.value + (channel.id to nnp)
        appState.epgMapState.value = nn

        val currentEnd = nnp.current?.endTime
        // Current already needs endTime >= now, so currentEnd.time > now fails only when it ends
        // at exactly now. The refresh path therefore runs for an empty list or for that boundary,
        // while a non-empty list with no current entry skips it.
        if (entries.isNotEmpty() && (currentEnd == null || currentEnd.time > now)) {
            // No refresh needed
        } else {
            // Refresh if EPG is missing or the current programme has ended
            val lastTry = lastAttempts[channel.id]
            // Example: with a 60000 ms interval, a last try 30000 ms ago blocks the refresh and
            // one 60001 ms ago allows it.
            if (lastTry == null || now - lastTry > appState.minFetchIntervalMillis) {
                if (!fetching.fetching) {
                    fetching.fetching = true
                    // The time is stored before the call, and runCatching drops any failure, so a
                    // failed refresh still waits out the interval.
                    lastAttempts[channel.id] = now
                    runCatching { appState.epgRepository.refreshChannelEpg(channel.id) }
                }
            }
        }

        val message = "Now/Next for channel ${channel.id}: current=${nnp.current?.title ?: "none"} next=${nnp.next?.title ?: "none"}"
        AppLog.log("ChannelListViewModel", message)

        if (forceRefresh) {
            // Only cancel if it's not the active channel (or we don't know)
            val selected = appState.selectedChannelStateFlow.value
            if (selected?.id != channel.id) {
                scope.cancel()
            }
        } else {
            scope.cancel()
        }
    }
}
