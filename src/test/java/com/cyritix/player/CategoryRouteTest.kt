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
 * The "category/{categoryName}/{contentType}" route on the stub server's Xtream account (added and
 * synced through the app's source repository): the first commit's CategoryFragment lists the named
 * category's channels or movies; Enter on a movie opens the route movies/detail/{movieId}; the sort button orders the
 * channels by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CategoryRouteTest {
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
    fun listsTheCategorysChannelsAndMoviesAndOpensThem() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "category/News/live")
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("News", "Harbour News", "City 24")) && "Arena Sport" !in texts(activity))
        // The sort button, pressed twice, lists the channels by name backwards.
        AppLauncher.openRoute(activity, "category/Sports/live")
        AppLauncher.settleAndDraw(activity)
        repeat(2) { activity.findViewById<android.view.View>(R.id.sortButton)!!.performClick(); AppLauncher.settleAndDraw(activity) }
        assertEquals(listOf("Track and Field TV", "Arena Sport"), texts(activity).filter { it == "Arena Sport" || it == "Track and Field TV" })
        AppLauncher.openRoute(activity, "category/Drama/movie")
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Drama", "The Quiet Lighthouse", "Northern Rails")) && "Soup for Six" !in texts(activity))
        // The new route's header takes the focus, as on a direct start: Down reaches the first card.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Featuring:") } && "Play" in texts(activity))
        assertEquals("movies/detail/{movieId}", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun press(activity: MainActivity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
