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
 * The Enigma2 receiver client as a source's sync and guide refresh drive it: bouquets and their
 * services become categories and channels, and the receiver's EPG becomes programmes, against
 * canned web/... XML replies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Enigma2ClientTest {
    private val now = System.currentTimeMillis() / 1000

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/web/") { ex ->
            val q = (ex.requestURI.query ?: "").split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val sRef = q["sRef"] ?: q["bRef"]
            val body = when (ex.requestURI.path) {
                "/web/about" -> "<e2abouts><e2about><e2httpport>80</e2httpport></e2about></e2abouts>"
                "/web/getservices" -> if (sRef == null) services(BOUQUET to "Favourites") else CHANNELS
                "/web/epgservice" -> events(false, event("Ended", now - 7200, 3600), event("Now", now - 600, 1800),
                    event("Next", now + 1200, 1800), event("Later", now + 3000, 1800))
                "/web/epgmulti" -> if (sRef == BOUQUET && q["endtime"]?.toLong() == q["time"]?.toLong()?.plus(86400)) events(true, event("Now", now - 600, 1800)) else null
                else -> null
            }
            val bytes = (body ?: "").toByteArray()
            ex.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val url = "127.0.0.1:${server.address.port}/"

    @After
    fun stop() = server.stop(0)

    private fun client() = Enigma2Client(HttpClient(HttpClientBuilder().connectTimeout(5L).readTimeout(5L).applyTimeoutDefaults()), url, "root", "pw", "e1")

    @Test
    fun bouquetsAndServicesBecomeCategoriesAndChannels() = runBlocking {
        val client = client()
        assertTrue(client.clearProfiles() is ApiResult.Success)
        val categories = ok(client.getProfileIds())
        assertEquals(listOf("e1_LIVE_TV_$BOUQUET"), categories.map { it.id })
        assertEquals("Favourites", categories[0].name)
        // The marker is no channel; the streams are on the receiver's port 8001.
        val channels = ok(client.updateProfileName(null))
        assertEquals(listOf("Das Erste HD", "ZDF"), channels.map { it.name })
        assertEquals("http://127.0.0.1:8001/$CH1", channels[0].streamUrl)
        assertEquals(BOUQUET, channels[0].categoryId)
        assertEquals(CH1, channels[0].epgChannelId)
        assertEquals("http://$url" + "picon/1.png", channels[0].logoUrl)
        assertEquals("http://${url}picon/logos/zdf.png", channels[1].logoUrl)
    }

    @Test
    fun epgKeepsProgrammesNotEndedUpToTheLimit() = runBlocking {
        val client = client()
        val programs = ok(client.setProfileAvatar(2, CH1))
        assertEquals(listOf("Now", "Next"), programs.map { it.title })
        assertEquals(CH1, programs[0].channelId)
        assertEquals((now - 600) * 1000, programs[0].startTime.time)
        assertEquals((now + 1200) * 1000, programs[0].endTime.time)
        assertEquals("long text", programs[0].description)
        val guide = ok(client.getActiveProfile())
        assertEquals(listOf("Now"), guide.getValue(CH1).map { it.title })
    }

    @Test
    fun unreachableReceiverFails() = runBlocking {
        val client = Enigma2Client(HttpClient(HttpClientBuilder()), "http://127.0.0.1:${server.address.port}/none", null, null, "e2")
        val result = client.clearProfiles()
        assertTrue(result.toString(), result is ApiResult.Error && result.message == "HTTP 404")
        assertTrue(client.updateProfileName(null) is ApiResult.Error)
    }

    private fun <T> ok(result: ApiResult<T>): T = (result as? ApiResult.Success)?.data ?: throw AssertionError(result.toString())

    private companion object {
        const val BOUQUET = "1:7:1:0:0:0:0:0:0:0:FROM BOUQUET \"userbouquet.favourites.tv\" ORDER BY bouquet"
        const val CH1 = "1:0:19:283D:3FB:1:C00000:0:0:0:"
        val CHANNELS = services("1:64:0:0:0:0:0:0:0:0:" to "--- Marker ---", CH1 to "Das Erste HD", "1:0:19:2B66:3F3:1:C00000:0:0:0:" to "ZDF")
            .replace("<e2servicename>--- Marker ---</e2servicename>", "<e2servicename>--- Marker ---</e2servicename><e2ismarker>1</e2ismarker>")
            .replace("<e2servicename>Das Erste HD</e2servicename>", "<e2servicename>Das Erste HD</e2servicename><e2picon>/picon/1.png</e2picon>")

        fun services(vararg refs: Pair<String, String>) = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<e2servicelist>" +
            refs.joinToString("") { (ref, name) ->
                "\n<e2service>\n<e2servicereference>${ref.replace("\"", "&quot;")}</e2servicereference>\n<e2servicename>$name</e2servicename>\n</e2service>"
            } + "\n</e2servicelist>"

        fun event(title: String, start: Long, duration: Long) = Triple(title, start, duration)

        fun events(withRef: Boolean, vararg list: Triple<String, Long, Long>) = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<e2eventlist>" +
            list.joinToString("") { (title, start, duration) ->
                "\n<e2event>\n<e2eventid>${start % 1000}</e2eventid>\n<e2eventstart>$start</e2eventstart>\n<e2eventduration>$duration</e2eventduration>" +
                    "\n<e2eventtitle>$title</e2eventtitle>\n<e2eventdescription>short</e2eventdescription>\n<e2eventdescriptionextended>long text</e2eventdescriptionextended>" +
                    (if (withRef) "\n<e2eventservicereference>$CH1</e2eventservicereference>" else "") + "\n</e2event>"
            } + "\n</e2eventlist>"
    }
}
