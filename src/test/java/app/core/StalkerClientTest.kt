package app.core

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The Stalker portal client as a source's sync drives it: the handshake, then the token on every
 * list call (connection test, genres, the channels of a genre), against canned portal.php replies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StalkerClientTest {
    private val actions = Collections.synchronizedList(ArrayList<String>())
    @Volatile private var handshakeStatus = 200

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/portal.php") { ex ->
            val q = ex.requestURI.rawQuery.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val action = q["action"] ?: ""
            actions.add(action)
            val authorized = ex.requestHeaders.getFirst("Authorization") == "Bearer T1" &&
                ex.requestHeaders.getFirst("Cookie")?.startsWith("mac=00:1A:79:00:00:01") == true
            val (status, body) = when {
                action == "handshake" -> handshakeStatus to """{"js":{"token":"T1","random":"r"}}"""
                action == "do_auth" -> 200 to """{"js":{"status":"OK"}}"""
                !authorized -> 401 to ""
                action == "get_profile" -> 200 to """{"js":{"id":"1","status":1}}"""
                action == "get_genres" -> 200 to """{"js":[{"id":"*","title":"All"},{"id":"5","title":"Sport"}]}"""
                action == "get_ordered_list" && (q["genre"] == "5" || q["genre"] == "*" && q["search"] == "sport") ->
                    200 to """{"js":{"total_items":1,"max_page_items":50,"data":[{"id":"11","name":"Sport 1","number":"3","cmd":"ffmpeg http://localhost/ch/11","tv_genre_id":"5"}]}}"""
                action == "get_all_channels" ->
                    200 to """{"js":{"total_items":2,"max_page_items":50,"data":[{"id":"11","name":"Sport 1","number":"3","cmd":"ffmpeg http://localhost/ch/11","tv_genre_id":"5"},{"id":"12","name":"News 1","number":"4","cmd":"ffmpeg http://localhost/ch/12","tv_genre_id":"6"}]}}"""
                else -> 404 to ""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    // The session is kept per source id across clients, so each test has its own.
    private fun client(sourceId: String) =
        StalkerClient(HttpClient(HttpClientBuilder().connectTimeout(5L).readTimeout(5L).applyTimeoutDefaults()), url, "00:1A:79:00:00:01", sourceId)

    @Test
    fun handshakeThenTokenServesGenresAndChannels() = runBlocking {
        val client = client("st1")
        assertEquals(ApiResult.Success("Bearer T1"), client.clearProfiles())
        val genres = ok(client.getProfileIds())
        // The "All" genre is not a category of its own.
        assertEquals(listOf("st1_LIVE_TV_5"), genres.map { it.id })
        assertEquals("Sport", genres[0].name)
        val channel = ok(client.updateProfileName("5")).single()
        assertEquals("11", channel.id)
        assertEquals("Sport 1", channel.name)
        assertEquals(3, channel.number)
        assertEquals("st1", channel.sourceId)
        assertEquals("ffmpeg http://localhost/ch/11", channel.streamUrl)
        assertEquals("5", channel.categoryId)
        // One login for the whole sync: the token is reused until it expires.
        assertEquals(listOf("handshake", "do_auth", "get_profile", "get_genres", "get_ordered_list"), actions)
    }

    @Test
    fun refusedHandshakeFailsAndIsNotKept() = runBlocking {
        handshakeStatus = 500
        val client = client("st2")
        val refused = client.clearProfiles()
        assertTrue(refused.toString(), refused is ApiResult.Error && refused.message == "Handshake failed")
        assertTrue(client.getProfileIds() is ApiResult.Error)
        handshakeStatus = 200
        assertEquals(ApiResult.Success("Bearer T1"), client.clearProfiles())
    }

    @Test
    fun channelSearchSendsTheQueryOverAllGenres() = runBlocking {
        // The portal filters by the search text; only its matches come back.
        assertEquals(listOf("Sport 1"), ok(client("st3").searchLiveChannels("sport")).map { it.name })
    }

    private fun <T> ok(result: ApiResult<T>): T = (result as? ApiResult.Success)?.data ?: throw AssertionError(result.toString())
}
