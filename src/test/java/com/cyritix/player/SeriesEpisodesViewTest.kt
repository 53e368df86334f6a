package com.cyritix.player

import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.NavigationController
import app.core.SeriesEpisodesView
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The episodes route of "Harbour Lights" on the stub server: the first commit's SeriesEpisodesView
 * lists its seasons and the first season's episodes; choosing season 2 shows its episodes, and Enter
 * on one of them plays it in the player route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SeriesEpisodesViewTest {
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
    fun seasonsListShowsItsEpisodesAndEnterPlaysOne() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "series/detail/301/episodes")
        AppLauncher.settleAndDraw(activity)
        assertNotNull(AppLauncher.find(activity, SeriesEpisodesView::class.java))
        assertTrue(texts(activity).toString(), listOf("Harbour Lights", "Season 1", "Season 2", "Episode 1 • The Return").all { it in texts(activity) })
        assertTrue(texts(activity).toString(), texts(activity).none { "Undertow" in it })
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) { AppLauncher.press(activity, key); AppLauncher.settleAndDraw(activity)}
        assertTrue(texts(activity).toString(), "Episode 3 • Undertow" in texts(activity))
        for (key in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)) { AppLauncher.press(activity, key); AppLauncher.settleAndDraw(activity)}
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        assertEquals("player/{contentId}/{contentType}", controller.currentDestination()?.route)
        // Right from Season 2's row reaches the episode row beside it.
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("S02E") })
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
