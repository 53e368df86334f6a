/*
 * Builds one EPG map for all bouquets on an Enigma2 receiver. It loads the bouquet list, requests
 * web/epgmulti for each bouquet in turn, and merges each parsed service-to-programs map into one
 * result. A failure for a single bouquet is logged and skipped, while an error outside the loop
 * becomes a Failure.
 */
package app.core

import app.core.ApiResult.Error as Failure
import app.core.ApiResult.Success
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

class Enigma2EpgFetcher(private val client: Enigma2Client) {

    /**
     * Fetch EPG for all services across all bouquets for the next 24 hours.
     * Returns a Success wrapping a map from service reference to program list, or a Failure.
     */
    suspend fun fetchAll(): Any {
        try {
            val startTime = System.currentTimeMillis()
            AppLogger.tree.info("Enigma2Client: getAllEPG START - fetching EPG for all bouquets")

            val bouquets = client.loadBouquets()

            if (bouquets.isEmpty()) {
                AppLogger.tree.warning("Enigma2Client: No bouquets found")
                // An empty bouquet list yields Success with an empty map, not a Failure.
                return Success(emptyMap<String, MutableList<Any>>())
            }

            AppLogger.tree.info("Enigma2Client: getAllEPG - ${bouquets.size} bouquets to process")

            // Converted to seconds because time and endtime are sent in seconds; for example,
            // nowTs 1000 gives endtime 87400.
            val nowTs = System.currentTimeMillis() / 1000
            // Window: now to 24 hours ahead
            val endOfDay = nowTs + 86400L

            val result = ConcurrentHashMap<String, MutableList<Any>>()

            for (bq in bouquets) {
                // Bouquets without a reference are skipped without any log entry.
                val bRef = bq.reference ?: continue

                try {
                    val params = mapOf(
                        "bRef" to bRef,
                        "time" to nowTs.toString(),
                        "endtime" to endOfDay.toString()
                    )
                    val response = client.fetchWebApi("web/epgmulti", params)
                    val parsed = Enigma2Client.parseEpgMulti(response)

                    for ((serviceRef, programs) in parsed) {
                        // A service listed in several bouquets gets programs appended from each of
                        // them, so duplicates across bouquets are kept.
                        val list = result.getOrPut(serviceRef) {
                            ArrayList<Any>()
                        }
                        list.addAll(programs)
                    }

                    AppLogger.tree.info("Enigma2Client: getAllEPG - bouquet '${bq.name}': ${parsed.values.sumOf { it.size }} programs for ${parsed.size} channels")
                } catch (e: CancellationException) {
                    // Rethrown before the generic catch, so cancelling the coroutine stops the
                    // loop instead of being logged as a bouquet failure.
                    throw e
                } catch (e: Exception) {
                    AppLogger.tree.warning("Enigma2Client: getAllEPG - failed for bouquet '${bq.name}': ${e.message}")
                    // Continue with next bouquet
                }
            }

            val elapsed = System.currentTimeMillis() - startTime
            val totalPrograms = result.values.sumOf { it.size }
            AppLogger.tree.info("Enigma2Client: getAllEPG DONE in ${elapsed}ms - $totalPrograms programs across ${result.size} channels")

            return Success(result)
        } catch (e: Exception) {
            AppLogger.tree.error("Enigma2Client: getAllEPG failed", e)
            return Failure(e.message, e)
        }
    }
}
