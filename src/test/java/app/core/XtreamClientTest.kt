package app.core

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The Xtream Codes client as a source's sync drives it (the client ContentGateway builds for an
 * XTREAM source): login, categories, live/VOD lists with their stream addresses, series info and
 * the XMLTV guide, against canned player_api.php / xmltv.php replies served in-process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamClientTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val q = (ex.requestURI.rawQuery ?: "").split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val body = when {
                q["username"] != "u" || q["password"] != "p" -> null
                ex.requestURI.path == "/xmltv.php" -> XMLTV
                else -> REPLIES[q["action"] ?: ""]
            }
            val bytes = (body ?: "").toByteArray()
            ex.sendResponseHeaders(if (body == null) 401 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun client(password: String = "p") =
        XtreamClient(HttpClient(HttpClientBuilder().connectTimeout(5L).readTimeout(5L).applyTimeoutDefaults()), url, "u", password, "s1")

    @Test
    fun loginReadsTheAccount() = runBlocking {
        val account = ok(client().refreshProfiles()) as Account2
        assertEquals("u", account.username)
        assertEquals("Active", account.status)
        assertEquals(1767225600L, account.expirationDate)
        assertEquals(2, account.maxConnections)
        assertEquals(1, account.activeCons)
    }

    @Test
    fun wrongCredentialsGiveTheHttpError() = runBlocking {
        val login = client("bad").refreshProfiles()
        assertTrue(login.toString(), login is ApiResult.Error && login.message!!.startsWith("HTTP 401"))
        // The category and list calls that a sync makes next fail the same way.
        assertTrue(client("bad").getProfileIds() is ApiResult.Error)
        assertTrue(client("bad").updateProfileName(null) is ApiResult.Error)
    }

    @Test
    fun categoriesAndListsCarryTheirStreamAddresses() = runBlocking {
        val client = client()
        val categories = ok(client.getProfileIds())
        assertEquals(listOf("s1_LIVE_TV_7", "s1_LIVE_TV_8"), categories.map { it.id })
        assertEquals("News", categories[0].name)
        assertNull(categories[0].parentId)
        assertEquals("7", categories[1].parentId)
        assertEquals("s1_MOVIES_20", ok(client.getDefaultProfile()).single().id)

        val channel = ok(client.updateProfileName(null)).single()
        assertEquals("101", channel.id)
        assertEquals("News 24", channel.name)
        assertEquals("7", channel.categoryId)
        assertEquals("news.uk", channel.epgChannelId)
        assertEquals("$url/live/u/p/101.ts", channel.streamUrl)

        val movies = ok(client.fetchProfile(null))
        assertEquals(listOf("$url/movie/u/p/201.mkv", "$url/movie/u/p/202.mp4"), movies.map { it.streamUrl })
        assertEquals("Unknown Movie", movies[1].name)
    }

    @Test
    fun seriesInfoFlattensEpisodesWithTheirAddresses() = runBlocking {
        val result = ok(client().renameProfile("301"))
        assertEquals("Show", result.seriesInfo.name)
        assertEquals(2, result.seriesInfo.totalSeasons)
        val episodes = result.episodes.sortedBy { it.seasonNumber }
        assertEquals(listOf(1, 2), episodes.map { it.seasonNumber })
        assertEquals("$url/series/u/p/401.mkv", episodes[0].streamUrl)
        assertEquals(2_700_000L, episodes[0].duration)
        assertEquals("Episode 1", episodes[1].title)
        assertEquals("$url/series/u/p/402.mp4", episodes[1].streamUrl)
    }

    @Test
    fun shortEpgGivesTheNextProgrammesOfAChannel() = runBlocking {
        val listings = ok(client().setProfileAvatar(2, "101")).listing
        // The epoch fields win over the local text; an entry without a title is dropped.
        assertEquals(listOf("Now", "Next"), listings.map { it.title })
        assertEquals(1735711200000L, listings[0].startTime.time)
        assertEquals("101", listings[0].channelId)
        assertEquals("news.uk", listings[0].epgChannelId)
        assertEquals(15 * 60_000L, listings[1].endTime.time - listings[1].startTime.time)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun xmltvGuideIsGroupedByGuideChannel() = runBlocking {
        val guide = ok(client().getActiveProfile() as ApiResult<*>) as Map<Any, List<EpgProgram>>
        assertEquals(setOf("news.uk"), guide.keys)
        val programs = guide.getValue("news.uk").sortedBy { it.startTime }
        // The programme without a title is skipped; the one without a stop lasts an hour.
        assertEquals(listOf("Morning", "Noon"), programs.map { it.title })
        assertEquals(1735711200000L, programs[0].startTime.time)
        assertEquals(1735714800000L, programs[0].endTime.time)
        assertEquals("Headlines", programs[0].description)
        assertEquals(programs[1].startTime.time + 3_600_000L, programs[1].endTime.time)
    }

    private fun <T> ok(result: ApiResult<T>): T = (result as? ApiResult.Success)?.data ?: throw AssertionError(result.toString())

    private companion object {
        val REPLIES = mapOf(
            "" to """{"user_info":{"username":"u","password":"p","auth":1,"status":"Active","exp_date":"1767225600",
                "is_trial":"0","max_connections":"2","created_at":"1700000000"},"server_info":{"url":"x"},"active_cons":"1"}""",
            "get_live_categories" to """[{"category_id":"7","category_name":"News","parent_id":0},
                {"category_id":"8","category_name":"Local","parent_id":7}]""",
            "get_vod_categories" to """[{"category_id":"20","category_name":"Films","parent_id":0}]""",
            "get_live_streams" to """[{"num":1,"name":"News 24","stream_id":101,"stream_icon":"","epg_channel_id":"news.uk","category_id":"7"}]""",
            "get_vod_streams" to """[{"name":"Film","stream_id":201,"container_extension":"mkv","category_id":"20"},
                {"stream_id":202,"category_id":"20"}]""",
            "get_short_epg" to """{"epg_listings":[{"id":"1","epg_id":"news.uk","title":"Now","start":"2000-01-01 00:00:00",
                "end":"2000-01-01 01:00:00","start_timestamp":"1735711200","stop_timestamp":"1735714800"},{"id":"2","epg_id":"news.uk","start_timestamp":"1735714800"},
                {"id":"3","epg_id":"news.uk","title":"Next","start":"2025-01-01 07:00:00","end":"2025-01-01 07:15:00"}]}""",
            "get_series_info" to """{"seasons":[{"season_number":1},{"season_number":2}],"info":{"name":"Show","category_id":"30"},
                "episodes":{"1":[{"id":"401","episode_num":1,"title":"Pilot","container_extension":"mkv","season":1,"info":{"duration_secs":2700}}],
                "2":[{"id":"402","episode_num":1,"season":2}]}}"""
        )
        const val XMLTV = """<?xml version="1.0" encoding="UTF-8"?>
<tv><channel id="news.uk"><display-name>News</display-name></channel>
<programme channel="news.uk" start="20250101060000 +0000" stop="20250101080000 +0100"><title lang="en">Morning</title><title lang="de">Morgen</title><desc>Headlines</desc></programme>
<programme channel="news.uk" start="20250101070000 +0000" stop="20250101080000 +0000"><desc>No title</desc></programme>
<programme channel="news.uk" start="20250101120000 +0000"><title>Noon</title></programme>
</tv>"""
    }
}
