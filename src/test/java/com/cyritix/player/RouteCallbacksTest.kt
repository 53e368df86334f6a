package com.cyritix.player

import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.NavigationController
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Routes that host a fragment of the graph go on through the callbacks that the first commit hands them
 * (issue 46), on the stub server's Xtream account: the category route's channel plays in the player route
 * (RouteAction 18), its series opens the route series/detail/{id} (RouteAction 21).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class RouteCallbacksTest {
    private lateinit var stub: Process
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent

    @Before
    fun addStubSource() {
        val port = ServerSocket(0).use { it.localPort }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val sources = component.sourceRepository.get() as SourceRepository
        runBlocking {
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
        }
    }

    @After
    fun stopStub() {
        stub.destroy()
    }

    @Test
    fun aCategorysChannelPlays() {
        val activity = openCategory("category/Weather/live")
        assertEquals("player/{contentId}/{contentType}", route(activity))
        assertTrue(texts(activity).toString(), "Coast Forecast" in texts(activity))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun aCategorysSeriesOpensTheRouteDetail() {
        val activity = openCategory("category/Crime/series")
        assertEquals("series/detail/{seriesId}", route(activity))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Harbour Lights", "Play", "Episodes")))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    /** Opens [route] and presses Enter on its first card (Down from the header reaches it). */
    private fun openCategory(route: String): MainActivity {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, route)
        AppLauncher.settleAndDraw(activity)
        listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER).forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }
        return activity
    }

    private fun route(activity: MainActivity) = AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
