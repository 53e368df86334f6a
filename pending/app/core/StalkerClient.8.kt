package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

public class StalkerClient(
    private val baseUrl: String,
    private val macAddress: String
) : ProfileRepository2 {

    /**
     * These maps live in the companion, so every StalkerClient instance shares them.
     */
    private companion object {
        private val sessionCache = LinkedHashMap<String, Pair<String, Long>>()

        private val authLocks = LinkedHashMap<String, Any>()
    }

    private lateinit var httpClient: HttpClient
    private lateinit var settings: Cache2
    private lateinit var categoryNames: MutableMap<String, String>

    /**
     * Collectors receive no list; the flow completes without emitting.
     */
    override fun getCategories(): Flow<List<Category>> = flowOf()

    suspend fun createVodStreamLink(cmd: String): Resource<String, Exception> {
        // One token serves all six attempts below; it is not refreshed between them.
        val token = authenticate2()
        Logger.d("StalkerClient: createVodStreamLink called with cmd: $cmd")

        // Always encode the cmd parameter
        val encodedCmd = cmd.encodeUrlComponent()
        Logger.d("StalkerClient: Trying encoded cmd: $encodedCmd")

        // Try with encoded cmd first, with retries and a growing delay between attempts
        var response: StalkerCreateLinkResult? = null

        // Up to three tries. Only a thrown exception waits before the next try (200 ms after the
        // first, 400 ms after the second). A non-successful response or null data retries at once.
        for (attempt in 1..3) {
            if (response != null) break  // Exit early if we got a response

            Logger.d("StalkerClient: Trying encoded cmd (attempt $attempt): $encodedCmd")
            try {
                val portalApi = api()
                val bearer = bearerHeader(token)
                val linkResponse = IconsAndUrls.createVodLinkDefault(portalApi, bearer, encodedCmd)

                val meta = linkResponse.raw
                Logger.d("StalkerClient: createVodStreamLink response (encoded, attempt $attempt): code=${meta.code}, successful=${meta.isSuccessful}")

                if (linkResponse.raw.isSuccessful) {
                    response = linkResponse.body?.data
                    if (response != null) {
                        Logger.d("StalkerClient: Got response on attempt $attempt")
                    }
                }
            } catch (e: java.io.EOFException) {
                Logger.w("StalkerClient: Attempt $attempt: Empty response (EOFException)")
                if (attempt < 3) {
                    // Wait a bit before retrying
                    delayFor(attempt * 200L)
                }
            } catch (e: Exception) {
                Logger.w("StalkerClient: Attempt $attempt failed: ${e.message}")
                if (attempt < 3) {
                    delayFor(attempt * 200L)
                }
            }
        }

        // If encoded approach fails, try with raw cmd…
        if (response == null) {
            Logger.d("StalkerClient: Trying raw cmd...")

            // Runs only when all three encoded attempts gave no data, with the same retry and
            // delay rules.
            for (attempt in 1..3) {
                if (response != null) break

                Logger.d("StalkerClient: Trying raw cmd (attempt $attempt): $cmd")
                try {
                    val portalApi = api()
                    val bearer = bearerHeader(token)
                    val linkResponse = IconsAndUrls.createVodLinkDefault(portalApi, bearer, cmd)

                    val meta = linkResponse.raw
                    Logger.d("StalkerClient: createVodStreamLink response (raw, attempt $attempt): code=${meta.code}, successful=${meta.isSuccessful}")

                    if (linkResponse.raw.isSuccessful) {
                        response = linkResponse.body?.data
                        if (response != null) {
                            Logger.d("StalkerClient: Got response on attempt $attempt")
                        }
                    }
                } catch (e: java.io.EOFException) {
                    Logger.w("StalkerClient: Raw cmd attempt $attempt: Empty response (EOFException)")
                    if (attempt < 3) {
                        delayFor(attempt * 200L)
                    }
                } catch (e: Exception) {
                    Logger.w("StalkerClient: Raw cmd attempt $attempt failed: ${e.message}")
                    if (attempt < 3) {
                        delayFor(attempt * 200L)
                    }
                }
            }
        }

        // Check if we got a successful response
        val finalResponse = response
        if (finalResponse != null) {
            Logger.d("StalkerClient: createVodStreamLink body: cmd=${finalResponse.cmd}, error=${finalResponse.error}")

            // A server-reported error takes priority over the fallback URL
            val serverError = finalResponse.error
            // A non-blank server error returns Failure at once and skips the direct-URL fallback
            // below.
            if (!serverError.isNullOrBlank()) {
                Logger.e("StalkerClient: Server returned error: ${finalResponse.error}")
                val error = Exception("Server error: ${finalResponse.error}")
                return Failure(error.message, error)
            }

            // A null cmd becomes empty, so a blank stripped result falls through to the fallback
            // instead of succeeding.
            val cmdValue = finalResponse.cmd ?: ""
            val streamUrl = cmdValue.stripCommandPrefix()

            if (!streamUrl.isNullOrBlank()) {
                Logger.d("StalkerClient: Resolved VOD stream URL: $streamUrl")
                return Success(streamUrl)
            }
        }

        // Fallback: If API calls fail, try to extract direct URL from cmd and resolve localhost
        Logger.w("StalkerClient: create_link API failed, trying direct URL extraction from cmd as fallback")
        // Uses the caller's cmd, not the server reply. The value is accepted only if it starts
        // with "http" after stripping.
        val directUrl = cmd.stripCommandPrefix()

        if (!directUrl.isNullOrBlank() && directUrl.startsWith("http")) {
            val resolvedUrl = directUrl.resolveLocalhost()
            Logger.d("StalkerClient: Using direct URL from cmd: $resolvedUrl")
            return Success(resolvedUrl)
        }

        Logger.e("StalkerClient: All approaches failed, no stream URL available")
        val error = Exception("Failed to resolve stream URL")
        return Failure(error.message, error)
    }

    fun getSubscriptionInfo(): Result<SubscriptionInfo> = Result.failure(UnsupportedOperationException("Not yet implemented"))

    fun getCapabilities(): PortalCapabilities = PortalCapabilities()
}
