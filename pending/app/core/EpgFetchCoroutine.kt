/*
 * Fetches the EPG for one channel and writes it into the shared map under that channel id. On any
 * exception it stores an empty list instead, so the key is written on both success and failure.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap

class EpgFetchCoroutine(
    private val epgService: Enigma2Client,
    private val channelId: String,
    private val limit: Int,
    private val includeExtra: Boolean,
    private val cache: ConcurrentHashMap<String, List<Enigma2Client.EpgEvent>>
) {
    suspend fun invoke() {
        try {
            val programs = epgService.fetchEpg(channelId, limit)
            Logger2.info("Enigma2Client: Fetched ${programs.size} programs for channel $channelId")
            cache[channelId] = programs
        } catch (e: Exception) {
            Logger2.warn("Enigma2Client: Failed to fetch EPG for channel $channelId: ${e.message}")
            cache[channelId] = emptyList()
        }
    }
}
