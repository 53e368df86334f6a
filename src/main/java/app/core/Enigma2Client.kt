/*
 * Talks to an Enigma2 receiver over its HTTP Web API and maps the XML replies onto the app's
 * repository types. Every request goes through fetchWebApi. The companion's pull-parser helpers
 * turn web/about, web/getservices and web/epgservice replies into device info, bouquets and EPG
 * programmes. Most public methods wrap these in AppResult and turn exceptions into Failure2.
 * Operations with no receiver counterpart answer at once with an empty Success or a Failure2.
 * loadBouquets refreshes bouquetsByRef on every call, while loadChannels fills channelCache once
 * per bouquet reference; both are plain maps shared by all calls on one instance.
 */
package app.core

import java.io.IOException
import java.io.StringReader
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import app.core.ApiResult as AppResult
import app.core.ApiResult.Success
import app.core.ApiResult.Error as Failure2
import app.core.Category2 as ArrangementSpec
import app.core.Category2 as ChannelCategory
import app.core.Category2 as Season
import app.core.Category2 as StreamProfile2
import app.core.Enigma2About as ServerInfo
import app.core.Enigma2DeviceInfo as DeviceInfo
import app.core.Movie as Program2

/**
 * Enigma2 Web API Client
 * Communicates with Enigma2 receivers via HTTP Web API
 */
class Enigma2Client(
    private val okHttpClient: OkHttpClient,
    serverUrl: String,
    private val username: String?,
    private val password: String?,
    private val sourceId: String
) : ProfileRepository2 {

    /**
     * Filled by loadBouquets with every bouquet that has a reference, keyed by that reference.
     * Entries are overwritten on each reload and never removed here. updateProfileName reads it to
     * skip the network when a known bouquet reference is requested.
     */
    private val bouquetsByRef = mutableMapOf<String, Bouquet>()
    /**
     * Maps a bouquet reference to its converted channels. loadChannels returns an entry without
     * contacting the receiver, even when the entry is an empty list. Nothing in this class clears
     * or refreshes it, so after the first load this instance does not see channel changes on the
     * receiver.
     */
    private val channelCache = mutableMapOf<String, List<Channel>>()

    private val baseUrl: String = run {
        val url = serverUrl.trim()
        val normalized = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }
        normalized.trimEnd('/')
    }

    override suspend fun refreshProfiles(): AppResult<PortalConfig> = try {
        val serverInfo = fetchDeviceInfo()
        val urlParts = baseUrl.toHttpUrl()
        PortalConfig2(
            scheme = urlParts.scheme,
            port = serverInfo.deviceInfo.httpPort?.toString() ?: urlParts.port.toString(),
            httpsPort = serverInfo.deviceInfo.httpsPort?.toString(),
            timestamp = System.currentTimeMillis(),
            timezone = serverInfo.deviceInfo.timezone,
            baseUrl = baseUrl
        ).let(::Success)
    } catch (e: Exception) {
        Logger2.error("Enigma2Client: testConnection failed", e)
        Failure2(e.message, e)
    }

    /**
     * Every bouquet becomes one LIVE_TV entry. parseServices drops services with a blank
     * reference, so the reference is what fills id and profileId here. Example: sourceId "src" and
     * reference "R1" give id "src_LIVE_TV_R1" and profileId "R1", the value updateProfileName
     * matches against bouquet references. Calling this also refreshes bouquetsByRef through
     * loadBouquets.
     */
    override suspend fun getProfileIds(): AppResult<List<ArrangementSpec>> = try {
        val bouquets = loadBouquets()
        Logger2.info("Enigma2Client: Fetched ${bouquets.size} bouquets")

        val categories = bouquets.map { bouquet ->
            ArrangementSpec(
                id = "${sourceId}_LIVE_TV_${bouquet.ref ?: bouquet.name ?: "bouquet"}",
                profileId = bouquet.ref ?: bouquet.name ?: "bouquet",
                name = bouquet.name ?: "Bouquet",
                type = ContentType3.LIVE_TV,
                sourceId = sourceId
            )
        }
        Logger2.info("Enigma2Client: Converted to ${categories.size} categories")
        categories.let(::Success)
    } catch (e: Exception) {
        Logger2.error("Enigma2Client: getLiveCategories failed", e)
        Failure2(e.message, e)
    }

    /**
     * Makes no network call and always succeeds; a null or blank configured username is reported
     * as null.
     */
    override suspend fun getProfileCount(): AppResult<Account2> {
        // Enigma2 receivers don't have accounts - report the configured user as active
        Logger2.warn("Enigma2Client: Account info not applicable for Enigma2 receivers")
        return Account2(
            username = if (username.isNullOrBlank()) null else username,
            status = "active",
            expirationDate = null,
            isTrial = false,
            maxConnections = 1,
            activeCons = 0,
            createdAt = null
        ).let(::Success)
    }

    /**
     * Always an empty Success, so callers see no content rather than an error.
     */
    override suspend fun fetchProfile(arrangementId: String): AppResult<List<Program2>> {
        // Enigma2 receivers don't have VOD/movies
        Logger2.warn("Enigma2Client: Movies are not supported by Enigma2")
        return Success(emptyList())
    }

    override suspend fun getProfiles(): AppResult<List<StreamProfile2>> {
        // Enigma2 receivers don't have series
        Logger2.warn("Enigma2Client: Series are not supported by Enigma2")
        return Success(emptyList())
    }

    /**
     * Runs on the IO dispatcher although it does no I/O; the result is always an empty list.
     */
    suspend fun getProfileIdsCategories(): AppResult<List<Season>> = withContext(Dispatchers.IO) {
        // Enigma2 receivers don't have series categories
        Logger2.warn("Enigma2Client: Series are not supported by Enigma2")
        Success(emptyList())
    }

    /** getAllEPG: the guide of every bouquet for the next 24 hours, keyed by service reference. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getActiveProfile(): AppResult<Map<String, List<EpgProgram>>> =
        Enigma2EpgFetcher(this).fetchAll() as AppResult<Map<String, List<EpgProgram>>>

    /**
     * Same empty Success as the other unsupported listings.
     */
    override suspend fun selectProfile(categoryId: String): AppResult<List<Episode>> {
        // Enigma2 receivers don't have series episodes
        Logger2.warn("Enigma2Client: Series are not supported by Enigma2")
        return Success(emptyList())
    }

    /**
     * Returns live channels for one bouquet reference or, when categoryId is null, for every
     * bouquet. A known reference is served from bouquetsByRef. An unknown one triggers a full
     * bouquet reload filtered by exact reference, and if nothing matches the result is an empty
     * Success rather than an error. Bouquets are processed one after another. A service listed in
     * two bouquets appears twice, once with each bouquet reference as categoryId.
     */
    override suspend fun updateProfileName(categoryId: String?): AppResult<List<Channel>> = try {
        Logger2.info("Enigma2Client: ========== getLiveChannels START ==========")
        Logger2.info("Enigma2Client: categoryId: $categoryId, channelCache size: ${channelCache.size}")

        // Get bouquets (same as getLiveCategories does)
        val bouquets = if (categoryId != null) {
            // Specific category requested: use the cached bouquet or reload and filter by its ref
            bouquetsByRef[categoryId]?.let { bouquet ->
                listOf(bouquet)
            } ?: loadBouquets().filter { it.ref == categoryId }
        } else {
            // Load all bouquets
            loadBouquets()
        }

        Logger2.info("Enigma2Client: Processing ${bouquets.size} bouquets")

        val allChannels = mutableListOf<Channel>()

        for (bouquet in bouquets) {
            Logger2.info("Enigma2Client: Fetching channels for bouquet: ${bouquet.name}, ref: ${bouquet.ref}")
            Logger2.info("Enigma2Client: Bouquet cached: ${bouquet.ref?.let { channelCache.containsKey(it) } ?: false}")
            // Each bouquet's list comes from channelCache when present, so only bouquets not
            // loaded before cost a request; a bouquet without a reference contributes nothing.
            val channels = bouquet.ref?.let { loadChannels(it) } ?: emptyList<Channel>()
            Logger2.info("Enigma2Client: Got ${channels.size} channels from bouquet: ${bouquet.name}")
            allChannels.addAll(channels)
        }

        Logger2.info("Enigma2Client: Total channels fetched: ${allChannels.size}")
        Logger2.info("Enigma2Client: ========== getLiveChannels END ==========")
        allChannels.let(::Success)
    } catch (e: Exception) {
        Logger2.error("Enigma2Client: getLiveChannels failed", e)
        Failure2(e.message, e)
    }

    /**
     * count is passed as the limit and arrangementId as the service reference. The result holds at
     * most count programmes that have not yet ended, in the receiver's order.
     */
    override suspend fun setProfileAvatar(count: Int, arrangementId: String): AppResult<List<EpgProgram>> = try {
        fetchEpgForChannel(arrangementId, count).let(::Success)
    } catch (e: Exception) {
        Logger2.error("Enigma2Client: getEPG failed", e)
        Failure2(e.message, e)
    }

    /**
     * Unlike the empty listings, this method and deleteProfile report a Failure2, so callers get
     * an error for these single-item lookups.
     */
    override suspend fun renameProfile(programId: String): AppResult<EpgProgram> {
        // Enigma2 receivers don't have movies
        Logger2.warn("Enigma2Client: Movies are not supported by Enigma2")
        return Exception("Movies are not supported by Enigma2").let { Failure2(it.message, it) }
    }

    override suspend fun getDefaultProfile(): AppResult<List<ChannelCategory>> {
        // Enigma2 receivers don't have movie categories
        Logger2.warn("Enigma2Client: Movie categories are not supported by Enigma2")
        return Success(emptyList())
    }

    override suspend fun deleteProfile(programId: String): AppResult<List<Episode>> {
        // Enigma2 receivers don't have series
        Logger2.warn("Enigma2Client: Series are not supported by Enigma2")
        return Exception("Series are not supported by Enigma2").let { Failure2(it.message, it) }
    }

    /**
     * Treats a successful web/about request as authentication. The parsed device info is
     * discarded; only whether the request and parse succeed matters.
     */
    override suspend fun clearProfiles(): AppResult<String> = try {
        fetchDeviceInfo()
        "authenticated".let(::Success)
    } catch (e: Exception) {
        Logger2.error("Enigma2Client: authenticate failed", e)
        Failure2(e.message, e)
    }

    // ========== Enigma2 API Methods ==========

    /**
     * Fetches EPG events for several channels concurrently
     */
    suspend fun getEpgForChannels(
        channelIds: List<String>,
        limit: Int,
        todayOnly: Boolean
    ): AppResult<Map<String, List<EpgProgram>>> {
        // Requests each channel's guide in parallel on the IO dispatcher, one web/epgservice call
        // per channel, and merges the results keyed by channel ID. A channel whose request or
        // parse fails is logged and left out instead of failing the whole call. Channels with no
        // remaining programmes are omitted, so the map can have fewer keys than channelIds.
        return try {
            // An empty request returns at once without network traffic or logging.
            if (channelIds.isEmpty()) return Success(emptyMap())

            Logger2.info("Enigma2Client: getEPGForChannels for ${channelIds.size} channels (todayOnly=$todayOnly)")
            val startTime = System.currentTimeMillis()

            // A concurrent map because the async blocks write into it from several IO threads at
            // the same time.
            val epgMap = ConcurrentHashMap<String, List<EpgProgram>>()

            // supervisorScope keeps one failing child from cancelling its siblings, and it returns
            // only after every child has finished. The try/catch inside each child already turns
            // errors into a log line.
            supervisorScope {
                val deferred = channelIds.map { channelId ->
                    async(Dispatchers.IO) {
                        try {
                            // limit is applied inside fetchEpgForChannel before this filter, so
                            // with todayOnly a channel can return fewer than limit programmes. The
                            // window is 24 * 60 * 60 * 1000 = 86,400,000 ms from the moment each
                            // programme is checked. A programme starting 25 hours from now is
                            // dropped, and one already running is kept.
                            val events = fetchEpgForChannel(channelId, limit)
                                .filter { program ->
                                    !todayOnly ||
                                        program.startTime.time <= System.currentTimeMillis() + 24 * 60 * 60 * 1000
                                }

                            if (events.isNotEmpty()) {
                                epgMap[channelId] = events
                            }
                        } catch (e: Exception) {
                            Logger2.error("Enigma2Client: Failed to fetch EPG for $channelId", e)
                        }
                    }
                }
                // Waits for every channel before the map is read below.
                deferred.forEach { it.await() }
            }

            val elapsed = System.currentTimeMillis() - startTime
            val totalPrograms = epgMap.values.sumOf { it.size }
            Logger2.info("Enigma2Client: getEPGForChannels completed in ${elapsed}ms - ${epgMap.size} channels, $totalPrograms total programs")

            // toMap copies the concurrent map into a plain read-only map for the caller.
            epgMap.toMap().let(::Success)
        } catch (e: Exception) {
            Logger2.error("Enigma2Client: getEPGForChannels failed", e)
            Failure2(e.message, e)
        }
    }

    /**
     * Asks the receiver to switch to the given service through web/zap with sRef. The response
     * body is ignored, so only a non-2xx status or a transport error produces a Failure2.
     */
    suspend fun zapToChannel(serviceRef: String): AppResult<Unit> = try {
        Logger2.info("Enigma2Client: Zapping to channel: $serviceRef")
        val params = mapOf("sRef" to serviceRef)
        fetchWebApi("web/zap", params)
        Logger2.info("Enigma2Client: Successfully zapped to channel: $serviceRef")
        Success(Unit)
    } catch (e: Exception) {
        Logger2.error("Enigma2Client: Failed to zap to channel: $serviceRef", e)
        Failure2(e.message, e)
    }

    // ========== Private Helper Methods ==========

    private suspend fun fetchDeviceInfo(): ServerInfo {
        // Exceptions from the request or the parser propagate to the caller, which wraps them.
        val xml = fetchWebApi("web/about", emptyMap())
        return parseDeviceInfo(xml)
    }

    /**
     * Requests web/getservices without sRef, which this code treats as the bouquet list, and
     * parses it with parseServices. It records every bouquet in bouquetsByRef. It makes a request
     * on every call; unlike channels, bouquets are not served from a cache here, and exceptions
     * propagate to the caller.
     */
    suspend fun loadBouquets(): List<Bouquet> {
        val xml = fetchWebApi("web/getservices", emptyMap())
        val bouquets = parseServices(xml)
        bouquets.forEach { bouquet ->
            bouquet.ref?.let { ref ->
                bouquetsByRef[ref] = bouquet
            }
        }
        return bouquets
    }

    private suspend fun loadChannels(bouquetRef: String): List<Channel> {
        // A cached list, even an empty one, is returned immediately; the cache key is the bouquet
        // reference passed in.
        channelCache[bouquetRef]?.let { return it }

        // Uses the same endpoint as loadBouquets, but with sRef set to the bouquet reference so
        // the reply lists that bouquet's services, parsed by the same parseServices.
        val xml = fetchWebApi("web/getservices", mapOf("sRef" to bouquetRef))

        // Debug: Log first 500 characters of XML response
        Logger2.info("Enigma2Client: === RAW XML RESPONSE (first 500 chars) ===")
        Logger2.info("Enigma2Client: ${xml.take(500)}")

        val services = parseServices(xml)
        Logger2.info("Enigma2Client: Parsed ${services.size} services from XML")

        // Debug: Log first few services
        services.take(3).forEachIndexed { index, service ->
            Logger2.info("Enigma2Client: Service[$index]: name=${service.name}, ref=${service.ref}, picon=${service.picon}")
        }

        // Services whose e2ismarker parsed to 1 are skipped; a missing or non-numeric value is
        // null and kept. Services without a name are dropped too. Each remaining service reference
        // serves as id, channelId and epgChannelId.
        val channels = services
            .filter { it.isMarker != 1 }
            .mapNotNull { service ->
                // The service ref doubles as the stream ID
                val streamId = service.ref ?: return@mapNotNull null
                val serviceName = service.name ?: return@mapNotNull null

                // Stream URL pattern: http://{host}:8001/{serviceRef}
                val streamUrl = run {
                    val urlParts = baseUrl.toHttpUrl()
                    "http://${urlParts.host}:8001/$streamId"
                }

                // Picon URL - from the API (e2picon field) or generated from the service name
                val logoUrl = if (!service.picon.isNullOrBlank()) {
                    // Relative picon paths are resolved against the base URL
                    val piconPath = if (service.picon.startsWith("http")) {
                        service.picon
                    } else {
                        "$baseUrl/${service.picon.trimStart('/')}"
                    }
                    Logger2.info("Enigma2Client: Picon from API: $piconPath (channel: $serviceName)")
                    piconPath
                } else {
                    // Generate picon URL from service name
                    // Pattern: /picon/logos/{service_name}.png
                    // Clean service name for URL (remove quality indicators, special chars)
                    val cleanName = serviceName.lowercase()
                        .replace(Regex("\\s*\\+1$"), "") // Remove +1 suffix
                        .replace(" ", "")
                        .replace(Regex("[^a-z0-9]"), "") // Remove special chars
                        .replace(Regex("(hd|sd|fhd|uhd|4k|hevc)$"), "") // Remove quality suffixes

                    // No check is made that the file exists on the receiver; the URL is derived
                    // purely from the name.
                    val generatedPicon = "$baseUrl/picon/logos/$cleanName.png"
                    Logger2.info("Enigma2Client: Picon generated: $generatedPicon (channel: $serviceName)")
                    generatedPicon
                }

                // One timestamp serves both createdAt and updatedAt, and copy sets streamType to
                // LIVE on the constructed channel.
                val now = Date()
                Channel(
                    id = streamId,
                    channelId = streamId,
                    name = serviceName,
                    logoUrl = logoUrl,
                    streamUrl = streamUrl,
                    categoryId = bouquetRef,
                    epgChannelId = streamId,
                    number = null, // Enigma2 doesn't provide channel numbers directly
                    sourceId = sourceId,
                    isAdult = false,
                    hasArchive = false,
                    createdAt = now,
                    updatedAt = now
                ).copy(streamType = StreamType.LIVE)
            }

        Logger2.info("Enigma2Client: Converted to ${channels.size} channels")
        channels.take(3).forEachIndexed { index, channel ->
            Logger2.info("Enigma2Client: Channel[$index]: name=${channel.name}, logoUrl=${channel.logoUrl}")
        }

        // The list is stored only after a successful request and parse. A failure throws before
        // this line and leaves nothing cached, so the next call retries.
        channelCache[bouquetRef] = channels
        return channels
    }

    /**
     * Requests web/epgservice for one service reference and keeps programmes whose end time is now
     * or later, so a programme currently airing is included. take(limit) runs after that filter. A
     * limit of 0 yields an empty list, and a negative limit makes take throw
     * IllegalArgumentException, which the callers in this class catch.
     */
    private suspend fun fetchEpgForChannel(serviceRef: String, limit: Int): List<EpgProgram> {
        Logger2.info("Enigma2Client: fetchEpgForChannel - Fetching EPG for: $serviceRef")
        val xml = fetchWebApi("web/epgservice", mapOf("sRef" to serviceRef))
        Logger2.info("Enigma2Client: fetchEpgForChannel - Response length: ${xml.length}")
        // Short replies are logged whole, longer ones only up to 500 characters.
        if (xml.length < 500) {
            Logger2.info("Enigma2Client: fetchEpgForChannel - Response: $xml")
        } else {
            Logger2.info("Enigma2Client: fetchEpgForChannel - Response (first 500 chars): ${xml.take(500)}")
        }
        // now is taken after the response arrives, so programmes that ended during the request are
        // excluded.
        val now = System.currentTimeMillis()
        // Only programs that have not ended yet
        return parseEpgXml(xml, serviceRef)
            .filter { it.endTime.time >= now }
            .take(limit)
    }

    /**
     * The endpoint is appended to baseUrl, and params become query parameters via
     * addQueryParameter, which percent-encodes them. The blocking execute runs on the IO
     * dispatcher and use closes the response. A non-2xx status throws IOException("HTTP <code>"),
     * and a missing body yields an empty string. Exceptions are not caught here.
     */
    suspend fun fetchWebApi(endpoint: String, params: Map<String, String>): String =
        withContext(Dispatchers.IO) {
            val url = "$baseUrl/$endpoint".toHttpUrl().newBuilder().apply {
                params.forEach { (key, value) -> addQueryParameter(key, value) }
            }.build()
            val request = Request.Builder().url(url).build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code}")
                }
                response.body?.string().orEmpty()
            }
        }

    // ========== XML Parsing Methods ==========

    companion object {

    /**
     * Each parse builds its own parser from a new factory, so parsers are never shared between
     * concurrent calls such as the parallel EPG fetches.
     */
    private fun createParser(xml: String): XmlPullParser {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(xml))
        return parser
    }

    /**
     * Values are applied on end tags from text, which holds the content of the latest TEXT event.
     * Tag names are compared ignoring case, and unknown tags are ignored. Ports that are absent
     * keep their initial value, ports that are not plain integers become null, and the timezone is
     * taken as the raw text.
     */
    private fun parseDeviceInfo(xml: String): ServerInfo {
        val parser = createParser(xml)
        var deviceInfo = DeviceInfo(null, null, null)
        var text = ""
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.END_TAG -> {
                    val tag = parser.name
                    when {
                        tag.equals("e2httpport", ignoreCase = true) ->
                            deviceInfo = deviceInfo.copy(httpPort = text.toIntOrNull())
                        tag.equals("e2httpsport", ignoreCase = true) ->
                            deviceInfo = deviceInfo.copy(httpsPort = text.toIntOrNull())
                        tag.equals("e2timezone", ignoreCase = true) ->
                            deviceInfo = deviceInfo.copy(timezone = text)
                    }
                }
                XmlPullParser.TEXT -> text = parser.text ?: ""
            }
            // next() advances past the current event and the loop stops at END_DOCUMENT; malformed
            // XML throws XmlPullParserException to the caller.
            parser.next()
        }
        return ServerInfo(deviceInfo)
    }

    /**
     * A Bouquet is started at each e2service start tag and appended at its end tag. Field tags
     * only update it while one is open, so fields outside an e2service element are ignored.
     * Provider comes from e2provider or e2serviceprovider, whichever closes last. The final filter
     * drops entries whose reference is missing or blank, so every returned item has a non-blank
     * ref. Results keep document order, duplicates included.
     */
    private fun parseServices(xml: String): List<Bouquet> {
        val parser = createParser(xml)
        val services = ArrayList<Bouquet>()
        var current: Bouquet? = null
        var text = ""
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> if (parser.name.equals("e2service", ignoreCase = true)) {
                    current = Bouquet(null, null, null, null, null)
                }
                XmlPullParser.END_TAG -> {
                    val tag = parser.name
                    when {
                        tag.equals("e2service", ignoreCase = true) -> {
                            current?.let { services.add(it) }
                            current = null
                        }
                        tag.equals("e2servicereference", ignoreCase = true) ->
                            current = current?.copy(ref = text)
                        tag.equals("e2servicename", ignoreCase = true) ->
                            current = current?.copy(name = text)
                        tag.equals("e2picon", ignoreCase = true) ->
                            current = current?.copy(picon = text)
                        tag.equals("e2provider", ignoreCase = true) ||
                            tag.equals("e2serviceprovider", ignoreCase = true) ->
                            current = current?.copy(provider = text)
                        tag.equals("e2ismarker", ignoreCase = true) ->
                            current = current?.copy(isMarker = text.toIntOrNull())
                    }
                }
                XmlPullParser.TEXT -> text = parser.text ?: ""
            }
            parser.next()
        }
        return services.filter { !it.ref.isNullOrBlank() }
    }

    /**
     * Builds one EpgProgram per e2event element and attributes every one to the serviceRef passed
     * in. Start and duration are parsed as whole numbers and left null if not numeric. Events for
     * which toEpgProgram returns null are skipped. The event is reset at both the start and end of
     * each e2event, so field values seen outside an event are discarded.
     */
    private fun parseEpgXml(xml: String, serviceRef: String): List<EpgProgram> {
        Logger2.info("Enigma2Client: parseEpgXml - parsing response for $serviceRef, length: ${xml.length}")
        val parser = createParser(xml)
        val programs = ArrayList<EpgProgram>()
        var event = EpgEvent()
        var text = ""
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> if (parser.name.equals("e2event", ignoreCase = true)) {
                    event = EpgEvent()
                }
                XmlPullParser.END_TAG -> {
                    val tag = parser.name
                    when {
                        tag.equals("e2event", ignoreCase = true) -> {
                            event.toEpgProgram(serviceRef)?.let { programs.add(it) }
                            event = EpgEvent()
                        }
                        tag.equals("e2eventid", ignoreCase = true) ->
                            event = event.copy(id = text.toLongOrNull())
                        tag.equals("e2eventtitle", ignoreCase = true) ->
                            event = event.copy(title = text)
                        // Both description tags write the same field, so whichever non-blank one
                        // closes last in the document wins.
                        tag.equals("e2eventdescription", ignoreCase = true) ||
                            tag.equals("e2eventdescriptionextended", ignoreCase = true) ->
                            if (text.isNotBlank()) event = event.copy(description = text)
                        tag.equals("e2eventstart", ignoreCase = true) ->
                            event = event.copy(start = text.toLongOrNull())
                        tag.equals("e2eventduration", ignoreCase = true) ->
                            event = event.copy(duration = text.toLongOrNull())
                    }
                }
                XmlPullParser.TEXT -> text = parser.text ?: ""
            }
            parser.next()
        }
        Logger2.info("Enigma2Client: parseEpgXml - parsed ${programs.size} programs for $serviceRef")
        return programs
    }

    /**
     * Parses an EPG response covering several services, grouped by service reference
     */
    fun parseEpgMulti(xml: String): Map<String, List<EpgProgram>> {
        val parser = createParser(xml)
        val result = LinkedHashMap<String, MutableList<EpgProgram>>()
        var event = EpgEvent()
        var serviceRef: String? = null
        var text = ""
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> if (parser.name.equals("e2event", ignoreCase = true)) {
                    event = EpgEvent()
                    // Clearing the reference here and after each event means every event must
                    // carry its own e2eventservicereference to be kept.
                    serviceRef = null
                }
                XmlPullParser.END_TAG -> {
                    val tag = parser.name
                    when {
                        tag.equals("e2event", ignoreCase = true) -> {
                            serviceRef?.let { ref ->
                                event.toEpgProgram(ref)?.let { program ->
                                    result.getOrPut(ref) { ArrayList() }.add(program)
                                }
                            }
                            event = EpgEvent()
                            serviceRef = null
                        }
                        tag.equals("e2eventservicereference", ignoreCase = true) ->
                            serviceRef = text.trim()
                        tag.equals("e2eventid", ignoreCase = true) ->
                            event = event.copy(id = text.toLongOrNull())
                        tag.equals("e2eventtitle", ignoreCase = true) ->
                            event = event.copy(title = text)
                        tag.equals("e2eventdescription", ignoreCase = true) ||
                            tag.equals("e2eventdescriptionextended", ignoreCase = true) ->
                            if (text.isNotBlank()) event = event.copy(description = text)
                        tag.equals("e2eventstart", ignoreCase = true) ->
                            event = event.copy(start = text.toLongOrNull())
                        tag.equals("e2eventduration", ignoreCase = true) ->
                            event = event.copy(duration = text.toLongOrNull())
                    }
                }
                XmlPullParser.TEXT -> text = parser.text ?: ""
            }
            parser.next()
        }
        return result
    }
    }
}
