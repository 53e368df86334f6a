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

/**
 * The M3U client as a source's sync and guide refresh drive it: the playlist and its XMLTV guide
 * are downloaded from their addresses and become categories, channels, films and programmes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class M3uClientTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = when (ex.requestURI.path) {
                "/get.php" -> PLAYLIST
                "/epg.xml" -> GUIDE
                else -> null
            }
            val bytes = (body ?: "").toByteArray()
            ex.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun client(path: String) =
        M3uClient(HttpClient(HttpClientBuilder().connectTimeout(5L).readTimeout(5L).applyTimeoutDefaults()), url + path, "m1", M3uParser(), "$url/epg.xml")

    @Test
    @Suppress("UNCHECKED_CAST")
    fun playlistAndGuideBecomeCategoriesChannelsAndProgrammes() = runBlocking {
        val client = client("/get.php?username=u&password=p")
        assertTrue(client.clearProfiles() is ApiResult.Success)
        val categories = ok(client.getProfileIds()) as List<Category2>
        val newsCategory = categories.first { it.name == "News & Weather" }
        assertEquals("m1_LIVE_TV_m3u_m1_news_weather", newsCategory.id)
        // A category's key is what its channels carry, so the category filter finds them.
        val news = ok(client.updateProfileName(newsCategory.categoryId)) as List<Channel>
        assertEquals(listOf("BBC One"), news.map { it.name })
        assertEquals("http://h/live/1.ts", news[0].streamUrl)
        val films = ok(client.fetchProfile(null)) as List<Movie>
        assertEquals(listOf("A Film"), films.map { it.name })

        val programs = ok(client.setProfileAvatar(1, news[0].id)) as List<EpgProgram>
        assertEquals(listOf("Breakfast"), programs.map { it.title })
    }

    @Test
    fun missingPlaylistFails() = runBlocking {
        val result = client("/none.m3u").clearProfiles()
        assertTrue(result.toString(), result is ApiResult.Error && result.message == "HTTP 404")
    }

    private fun <T> ok(result: ApiResult<T>): T = (result as? ApiResult.Success)?.data ?: throw AssertionError(result.toString())

    private companion object {
        const val PLAYLIST = "#EXTM3U\n" +
            "#EXTINF:-1 tvg-id=\"bbc1.uk\" group-title=\"News & Weather\",BBC One\nhttp://h/live/1.ts\n" +
            "#EXTINF:-1 tvg-id=\"sky.uk\" group-title=\"Sport\",Sky Sports\nhttp://h/live/2.ts\n" +
            "#EXTINF:5400 group-title=\"Films\",A Film\nhttp://h/movie/3.mp4\n"
        const val GUIDE = "<tv><programme channel=\"bbc1.uk\" start=\"20250101060000 +0000\" stop=\"20250101090000 +0000\"><title>Breakfast</title></programme>" +
            "<programme channel=\"bbc1.uk\" start=\"20250101090000 +0000\"><title>Later</title></programme>" +
            "<programme channel=\"sky.uk\" start=\"20250101060000 +0000\"><title>Football</title></programme></tv>"
    }
}
