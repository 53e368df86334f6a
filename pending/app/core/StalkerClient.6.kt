package app.core

import java.io.EOFException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.Serializable

class StalkerClient(
    private val baseUrl: String,
    private val macAddress: String,
    private val categoryNames: LinkedHashMap<String, String> = LinkedHashMap(),
) : ProfileRepository {

    companion object {
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 200L

        /**
         * These maps belong to the companion, so every StalkerClient instance shares them.
         */
        private val sessionCache = LinkedHashMap<String, StalkerSession>()
        private val authLocks = LinkedHashMap<String, Mutex>()
    }

    /**
     * Resolves a playable URL for cmd in three stages: create_link with the encoded cmd, then with
     * the raw cmd, then the URL inside cmd itself. A server-reported error ends the search at
     * once, without the direct fallback.
     */
    suspend fun createLiveStreamLink(cmd: String): ApiResult<String> {
        // One token serves all six create_link attempts.
        val token = authenticate()
        Logger.info("StalkerClient: createLiveStreamLink called with cmd: $cmd")
        val encodedCmd = encodeUrlComponent(cmd)

        // Try the encoded cmd first; only failed calls wait before the next attempt.
        var result: StalkerCreateLinkResult? = null
        for (attempt in 1..3) {
            Logger.info("StalkerClient: Trying encoded cmd (attempt $attempt): $encodedCmd")
            try {
                val response = IconsAndUrls.createItvLink(portalHttpClient(), bearerHeader(token), encodedCmd)
                Logger.info("StalkerClient: createLiveStreamLink response (encoded, attempt $attempt): code=${response.status.code}, successful=${response.status.isSuccessful}")
                if (response.status.isSuccessful) {
                    // A successful response with no parsed body moves straight to the next attempt
                    // and skips the backoff.
                    result = response.body()?.getOrNull() ?: continue
                    Logger.info("StalkerClient: Got response on attempt $attempt")
                    break
                }
            } catch (e: EOFException) {
                // EOFException is caught ahead of the general Exception so an empty body gets its
                // own log line. Retry handling is the same in both.
                Logger.error("StalkerClient: Attempt $attempt: Empty response (EOFException)")
                // Backoff grows linearly: 200 ms after attempt 1, 400 ms after attempt 2, and none
                // after the last, as long as the loop bound stays equal to MAX_RETRIES.
                if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
            } catch (e: Exception) {
                Logger.error("StalkerClient: Attempt $attempt failed: ${e.message}")
                if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
            }
        }

        // Reached only when no encoded attempt produced a parsed body.
        if (result == null) {
            Logger.info("StalkerClient: Trying raw cmd...")
            for (attempt in 1..3) {
                Logger.info("StalkerClient: Trying raw cmd (attempt $attempt): $cmd")
                try {
                    val response = IconsAndUrls.createItvLink(portalHttpClient(), bearerHeader(token), cmd)
                    Logger.info("StalkerClient: createLiveStreamLink response (raw, attempt $attempt): code=${response.status.code}, successful=${response.status.isSuccessful}")
                    if (response.status.isSuccessful) {
                        result = response.body()?.getOrNull()
                        if (result != null) {
                            Logger.info("StalkerClient: Got response on attempt $attempt")
                            break
                        }
                    }
                } catch (e: EOFException) {
                    Logger.error("StalkerClient: Raw cmd attempt $attempt: Empty response (EOFException)")
                    if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
                } catch (e: Exception) {
                    Logger.error("StalkerClient: Raw cmd attempt $attempt failed: ${e.message}")
                    if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MS * attempt)
                }
            }
        }

        if (result != null) {
            Logger.info("StalkerClient: createLiveStreamLink body: cmd=${result.cmd}, error=${result.error}")
            if (!result.error.isNullOrBlank()) {
                Logger.warn("StalkerClient: Server returned error: ${result.error}")
                val e = Exception("Server error: ${result.error}")
                return ApiResult.Error(e.message, e)
            }
            // A missing or blank cmd in the result falls through to direct extraction below.
            val resolvedUrl = stripCommandPrefix(result.cmd ?: "")
            if (resolvedUrl.isNotBlank()) {
                Logger.info("StalkerClient: Resolved stream URL: $resolvedUrl")
                return ApiResult.Success(resolvedUrl)
            }
        }

        Logger.error("StalkerClient: create_link API failed, trying direct URL extraction from cmd as fallback")
        val directUrl = stripCommandPrefix(cmd)
        // Only a value starting with "http" after the prefix is stripped is accepted.
        if (directUrl.isNotBlank() && directUrl.startsWith("http")) {
            val resolved = resolveLocalhost(directUrl)
            Logger.info("StalkerClient: Using direct URL from cmd: $resolved")
            return ApiResult.Success(resolved)
        }

        Logger.warn("StalkerClient: All approaches failed, no stream URL available")
        val e = Exception("Failed to resolve stream URL")
        return ApiResult.Error(e.message, e)
    }

}

@Serializable
private data class StalkerSession(
    val token: String,
    val randomValue: String
)
