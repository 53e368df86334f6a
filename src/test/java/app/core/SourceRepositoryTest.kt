package app.core

import com.cyritix.player.CyriTixApplication
import com.sun.net.httpserver.HttpServer
import cyritix.SourceRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/**
 * Adding a source and syncing it, through the repositories the app's component hands the source
 * screens (its database, gateway and clients), against a canned Xtream server in-process.
 */
@RunWith(RobolectricTestRunner::class)
class SourceRepositoryTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/player_api.php") { ex ->
            val query = ex.requestURI.query ?: ""
            val body = when {
                !query.contains("username=u&password=p") -> null
                !query.contains("action=") -> """{"user_info":{"username":"u","status":"Active","exp_date":"1767225600"},"active_cons":"0"}"""
                query.contains("action=get_live_categories") -> """[{"category_id":"7","category_name":"News","parent_id":0}]"""
                // The bulk sync asks for every stream at once (get_streams), a category sync by category.
                query.contains("action=get_streams") || query.contains("action=get_live_streams") -> """[{"name":"News 24","stream_id":101,"epg_channel_id":"news.uk","category_id":"7"}]"""
                else -> null
            }
            val bytes = (body ?: "").toByteArray()
            ex.sendResponseHeaders(if (body == null) 401 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}"
    private val component = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val sources = component.sourceRepository.get() as SourceRepository

    @After
    fun stop() = server.stop(0)

    private fun source(password: String) = Source(
        "x1", "Provider", SourceType.XTREAM, url, "u", password, profile = "default", allowVod = false, allowSeries = false
    )

    @Test
    fun addedSourceIsStoredAndItsSyncFillsTheLists() = runBlocking {
        assertTrue(sources.createSource(source("p")).isSuccess)
        assertEquals(url, sources.getSource("x1")!!.url)

        val synced = sources.syncSource("x1")
        assertTrue(synced.toString(), synced.isSuccess)
        val content = component.contentRepositoryApi.get() as ContentRepositoryApi
        val categories = content.categoriesByType("x1", ContentType.LIVE_TV).first()
        assertEquals(listOf("News"), categories.map { (it as Category2).name })
        val channel = content.getChannelById("101") as Channel
        assertEquals("News 24", channel.name)
        assertEquals("$url/live/u/p/101.ts", channel.streamUrl)
        assertEquals("x1", channel.sourceId)
        assertEquals(1, (component.database.get() as com.cyritix.core.database.CyriTixDatabase).getRemoteApiClient().getSourceById("x1")!!.totalChannels)
    }

    @Test
    fun sourceThatFailsItsConnectionTestIsNotStored() = runBlocking {
        assertTrue(sources.createSource(source("wrong")).isFailure)
        assertNull(sources.getSource("x1"))
    }
}
