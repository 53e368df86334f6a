package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.java.KoinJavaComponent.inject

class StalkerClient(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val macAddress: String,
    private val playlistId: String,
    private val categoryNames: MutableMap<String, String>
) : ProfileRepository2 {

    private val api by lazy { create<PortalApi>(httpClient) }

    companion object {
        /**
         * These companion maps are shared by every StalkerClient and keyed by playlistId, so
         * clients for the same playlist reuse one token.
         */
        private val headerCache = mutableMapOf<String, Pair<String, Long>>()
        private val sessionCache = mutableMapOf<String, Pair<String, Long>>()
        private const val SESSION_TTL_MS = 5 * 60 * 1000L

        private val authLocks = mutableMapOf<String, Mutex>()
    }

    // ── Login / Authentication ──

    private val settings: AppSettingsStore by inject(AppSettingsStore::class.java)

    /**
     * Settings and locale are read on every call, so changes take effect at the next
     * authentication.
     */
    private fun deviceProfile(): DeviceProfile {
        val locale = java.util.Locale.getDefault()
        return DeviceProfile(
            language = locale.language,
            timezone = java.util.TimeZone.getDefault().id,
            playbackSettings = settings.playbackSettings.getValueSync().playbackSettings
        )
    }

    private fun authHeaders(): Map<String, String> {
        val profile = deviceProfile()
        return mapOf(
            "SN" to macAddress,
            "ver" to MacBuilder.getRealUserAgent(profile.playbackSettings),
            "Accept-Language" to profile.language,
            "X-User-Agent" to "",
            "Accept-Encoding" to "gzip, deflate",
            "X-Forwarded-For" to "",
            "Via" to "",
            "Client-IP" to ""
        )
    }

    /**
     * Tokens from authenticate() already carry the prefix, so this avoids sending "Bearer Bearer
     * …".
     */
    private fun bearerHeader(token: String): String {
        if (token.startsWith("Bearer ")) return token
        return "Bearer $token"
    }

    /**
     * macAddress is either a plain MAC or an "encoded:username:password" string.
     * Returns the MAC to send in the auth handshake metrics.
     */
    private fun realMac(): String {
        return if (macAddress.startsWith("encoded:")) {
            // With limit = 3, "encoded:alice:pa:ss" splits into ["encoded", "alice", "pa:ss"].
            // Colons in the password cannot shift the username, and a missing part gives "".
            val username = macAddress.split(":", limit = 3).getOrNull(1) ?: ""
            MacBuilder.getRealMac(username)
        } else {
            macAddress
        }
    }

    /**
     * Returns a ready "Bearer …" header value, cached per playlistId for 10 minutes (600,000 ms).
     * An empty result from a failed handshake or auth is cached for the same period.
     */
    private suspend fun authenticate(): String {
        val cached = headerCache[playlistId]
        if (cached != null && System.currentTimeMillis() - cached.second < 10 * 60 * 1000) {
            return cached.first
        }

        val settingsValue = settings.playbackSettings.getValueSync().playbackSettings

        // Step 1: Handshake
        val handshakeResult = api.handshake(
            type = "stb",
            prehash = "false",
            authorization = "Bearer",
            userAgent = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3",
            getParameters = "/stalker_portal/server/load.php?type\\stb&prehash=false&action=handshake",
            extraHeaders = authHeaders()
        )
        // Handshake failure throws. authenticate2 does not catch it, so each public method's
        // try/catch decides the outcome.
        if (!handshakeResult.meta.isSuccessful()) throw Exception("Handshake failed")
        val handshake = handshakeResult.data?.payload as? HandshakeResponse
        val randomOrToken = handshake?.getJs()?.getToken()?.trim() ?: ""

        var token = ""
        // The literal "Auth Failed" is treated the same as no token, so the auth step is skipped
        // and the token stays empty.
        if (randomOrToken.isNotEmpty() && randomOrToken != "Auth Failed") {
            val hashed = MacBuilder.getAuthSignature(randomOrToken, settingsValue)

            // Step 2: Authenticate
            var authResponse: ApiEnvelope? = null
            
            val authResult = api.authenticate2(
                type = "stb",
                action = "do_auth",
                login = "",
                password = "",
                sn = macAddress,
                stbType = settingsValue.device.deviceModel ?: "MAG250",
                sgVersion = "2",
                deviceId1 = hashed.devid,
                deviceId2 = hashed.devid2,
                metrics = "{\"mac\":\"${realMac()}\",\"sn\":\"${macAddress}\",\"model\":\"${settingsValue.device.deviceModel}\"}",
                hwVersion = "1.7-BD",
                signature = hashed.signature,
                authorization = "Bearer",
                extraHeaders = authHeaders()
            )
            
            if (authResult.meta.isSuccessful()) {
                authResponse = authResult.data
            }

            if (authResponse != null) {
                val authData = authResponse.payload as? Map<String, Any?>
                val status = authData?.get("status") as? String ?: "error"
                val msg = authData?.get("msg") as? String ?: ""
                // Either success marker keeps the handshake value as the token. Otherwise a
                // "token" field in the auth reply, if present, is used instead.
                if (status == "OK" || msg == "Authorized") {
                    token = randomOrToken
                } else if (authData?.get("token") != null) {
                    token = authData["token"] as? String ?: ""
                }
            }
        }

        // Prefix at most once. An empty token stays empty instead of becoming "Bearer ".
        val bearerToken = if (token.isNotEmpty() && !token.startsWith("Bearer ")) {
            "Bearer $token"
        } else token

        headerCache[playlistId] = bearerToken to System.currentTimeMillis()
        return bearerToken
    }

    /**
     * Session token: authenticate() plus a profile fetch, cached per playlistId for SESSION_TTL_MS
     * (5 × 60 × 1000 = 300,000 ms).
     */
    private suspend fun authenticate2(): String {
        val cached = sessionCache[playlistId]
        if (cached != null && System.currentTimeMillis() - cached.second < SESSION_TTL_MS) {
            return cached.first
        }

        // One mutex per playlistId. Checking the cache before and after taking the lock means
        // coroutines racing on the same playlist wait for a single login and then reuse its token,
        // rather than each running its own handshake.
        val lock = authLocks.getOrPut(playlistId) { Mutex() }
        lock.withLock {
            // Read the cache again under the lock, because another coroutine may have stored a
            // token while this one was waiting.
            val recheck = sessionCache[playlistId]
            if (recheck != null && System.currentTimeMillis() - recheck.second < SESSION_TTL_MS) {
                return recheck.first
            }

            val token = authenticate()
            
            // The profile call runs before the token is cached. If it throws, nothing is stored
            // and the next call repeats the whole sequence.
            IconsAndUrls.getStbProfile(api, token)
            
            sessionCache[playlistId] = token to System.currentTimeMillis()
            return token
        }
    }

    // ── Account / EPG / VOD ──

    override suspend fun getAccountInfo(): ApiResult<AccountInfo> {
        // This never returns ApiResult.Error. Any failure, including authentication, yields
        // Success with status "Unknown" and the configured MAC.
        return try {
            val token = authenticate2()
            AppLogger.d("StalkerClient: Fetching account info from account_info endpoint...")

            var mac: String? = null
            var expiry: Long? = null
            try {
                val response = api.getMainInfo(bearerHeader(token), "account_info", "get_main_info", "1-xml")
                AppLogger.d(
                    "StalkerClient: Account info response - code=" + response.meta.code +
                        ", isSuccessful=" + response.meta.isSuccessful()
                )
                if (response.meta.isSuccessful()) {
                    val info = response.data?.payload
                    AppLogger.d(
                        "StalkerClient: Account info fields - mac=" + info?.mac +
                            ", tariffPlan=" + info?.tariffPlan + ", tariffExpired='" + info?.tariffExpired +
                            "', accountBalance=" + info?.accountBalance
                    )
                    mac = info?.mac
                    expiry = parseExpiry(info?.tariffExpired)
                    AppLogger.d("StalkerClient: Parsed expiry from account_info: $expiry")
                }
            } catch (e: Exception) {
                AppLogger.w("StalkerClient: account_info endpoint failed: " + e.message)
            }

            // Fall back to the profile endpoint when account_info gave no expiry
            if (expiry == null) {
                AppLogger.d("StalkerClient: Trying profile endpoint for expiry info...")
                try {
                    val response = api.getProfile(bearerHeader(token))
                    AppLogger.d(
                        "StalkerClient: Profile response - code=" + response.meta.code +
                            ", isSuccessful=" + response.meta.isSuccessful()
                    )
                    if (response.meta.isSuccessful()) {
                        val profile = response.data?.payload
                        AppLogger.d(
                            "StalkerClient: Profile fields - mac=" + profile?.mac +
                                ", tariffExpired='" + profile?.tariffExpired +
                                "', tariffPlan=" + profile?.tariffPlan
                        )
                        // A MAC from account_info takes precedence over the profile's.
                        if (mac == null) {
                            mac = profile?.mac
                        }
                        expiry = parseExpiry(profile?.tariffExpired)
                        AppLogger.d("StalkerClient: Parsed expiry from profile: $expiry")
                    }
                } catch (e: Exception) {
                    AppLogger.w("StalkerClient: profile endpoint failed: " + e.message)
                }
            }

            // If neither endpoint supplied a MAC, the configured macAddress is reported, which may
            // be the "encoded:" form.
            AppLogger.d("StalkerClient: Final account info - mac=" + (mac ?: macAddress) + ", expiryTimestamp=" + expiry)
            ApiResult.Success(AccountInfo(mac ?: macAddress, "Active", expiry, false, 1, 0, null))
        } catch (e: Exception) {
            AppLogger.e("StalkerClient: getAccountInfo failed", throwable = e)
            ApiResult.Success(AccountInfo(macAddress, "Unknown", null, false, 1, 0, null))
        }
    }

    override suspend fun getEpg(limit: Int, channelId: String): ApiResult<List<EpgProgram>> {
        return try {
            val token = authenticate2()
            // The portal is always asked for at least 1 entry, but take(limit) below still trims
            // locally, so limit 0 gives an empty list.
            val response = api.getShortEpg(bearerHeader(token), channelId, if (limit >= 1) limit else 1)
            if (response.meta.isSuccessful()) {
                val programs = (response.data?.payload ?: emptyList())
                    .map { it.toEpgProgram(channelId, it.channelId ?: channelId) }
                    .take(limit)
                AppLogger.d("StalkerClient: Fetched " + programs.size + " EPG programs for channel " + channelId)
                return ApiResult.Success(programs)
            }
            // HTTP failures and exceptions both become an empty Success, so a missing EPG never
            // surfaces as an error.
            AppLogger.w("StalkerClient: EPG request failed with HTTP " + response.meta.code + ", returning empty")
            ApiResult.Success(emptyList())
        } catch (e: Exception) {
            AppLogger.w("StalkerClient: getEPG exception for channel " + channelId + ": " + e.message)
            ApiResult.Success(emptyList())
        }
    }

    override suspend fun getMovieInfo(movieId: String): ApiResult<Movie> {
        return try {
            // Always returns Error here; movie details come from getMovies().
            val error = Exception("Use getMovies() to get movie details")
            ApiResult.Error(error.message, error)
        } catch (e: Exception) {
            AppLogger.e("StalkerClient: getMovieInfo failed", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }

    override suspend fun getMovies(categoryId: String): ApiResult<List<Movie>> {
        return try {
            val token = authenticate2()
            // Only the first VOD page is loaded.
            val items = fetchVodPage(token, categoryId, 1, null)
            AppLogger.d("StalkerClient: Loaded VOD page 1 for categoryId=" + categoryId + " with " + items.size + " items")
            AppLogger.d("StalkerClient: Movie categoryId distribution: " + items.groupingBy { it.categoryId }.eachCount())
            if (items.isNotEmpty()) {
                val sample = items.first()
                AppLogger.d(
                    "StalkerClient: Sample movie: id='" + sample.id + "', name='" + sample.name +
                        "', categoryId='" + sample.categoryId + "'"
                )
            }
            ApiResult.Success(items.map { item ->
                val categoryName = item.categoryId?.let { categoryNames[it] }
                item.toMovie(playlistId, baseUrl, categoryName)
            })
        } catch (e: Exception) {
            AppLogger.e("StalkerClient: getMovies failed", throwable = e)
            ApiResult.Error(e.message, e)
        }
    }
}
