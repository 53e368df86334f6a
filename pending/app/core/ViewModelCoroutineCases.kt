package app.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel as Channel2
import kotlinx.coroutines.flow.first

// Cases of ViewModelCoroutine that no built caller makes (it is built with variant 2 by
// MovieDetailViewModel, 5 by SeriesDetailViewModel and 3 by ViewModelCallback2; variant 4 only by
// LambdaDispatcher2Cases, itself a holding file), moved here word for word from ViewModelCoroutine.kt:
// the flow-to-channel forwarder (1) and the short EPG fetch (else); the source save (0) and the
// key-mapping save (4) stand there again. They read names the build does not hold in that form
// (ChannelForwarder, Flow2, kotlinx Channel without its type argument, XtreamClient.api().fetchEpg,
// ...). This file stays out of the build (pending/).

/** The moved `when` branches of ViewModelCoroutine.run. */
class ViewModelCoroutineCases(
    val variant: Int,
    val owner: Any?,
    val payload: Any?,
    val callback: Any?,
    val position: Int,
) {
    suspend fun run() {
        when (variant) {
            // Forwards one flow into the channel and closes it after the last flow ends
            1 -> {
                val flows = payload as Array<Flow2<*>>
                val remaining = owner as AtomicInteger
                val channel = callback as Channel2
                run {
                    try {
                                // Each coroutine forwards only the flow at its own position.
                                flows[position].collect(ChannelForwarder(position, 0, channel))
                    } finally {
                        // This runs in finally, so a flow that fails or is cancelled still counts
                        // as done. Only the coroutine that takes the counter to zero closes the
                        // channel.
                        val left = remaining.decrementAndGet()
                        if (left == 0) {
                            channel.close()
                        }
                    }
                }

            }
            // Fetches the short EPG of a channel into the cache
            else -> {
                val client = payload as XtreamClient
                val epgCache = callback as ConcurrentHashMap<String, List<EpgEntry>>
                val username = client.username
                val password = client.password
                val channelId = owner as String
                // position is passed as the EPG entry limit.
                val odId = position
                // A thrown request is logged and becomes null, so the parsing block below does
                // nothing.
                val listings = try {
                client.api().fetchEpg(username, password, action = "get_short_epg", streamId = channelId, limit = odId)
                } catch (e: Exception) {
                    AppLog.logger.warn("XtreamClient", "EPG fetch failed for channel $channelId: ${e.message}")
                    null
                }
                try {
                    // Only a successful HTTP response is parsed.
                    if (listings != null && listings.raw().isSuccessful) {
                        // A missing body returns early and leaves the cache as it was.
                        val listingList = listings.body()?.values?.flatten() ?: return
                        // When a listing has no channel name, the channel id is used instead.
                        val entries = listingList.map { listing ->
                            listing.toEpgEntry(streamId = channelId, channelName = listing.channelName() ?: channelId)
                        }
                        // An empty result never replaces an existing cache entry.
                        if (entries.isNotEmpty()) {
                            epgCache[channelId] = entries
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logger.warn("XtreamClient", "EPG fetch failed for channel $channelId: ${e.message}")
                }

            }
        }
    }
}
