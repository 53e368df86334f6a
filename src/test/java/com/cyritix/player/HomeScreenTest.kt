package com.cyritix.player

import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.ContentRepositoryApi
import app.core.ContentResult
import app.core.ContentSource
import app.core.ContentType
import app.core.Movie
import app.core.NavigationController
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.flow.first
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
 * The "home" route on the stub server's Xtream account (added and synced through the app's source
 * repository): the rows show its channels, movies and series, and a film played half way to continue
 * (an episode too, and Enter on it plays it on);
 * Enter on a channel plays it, Left opens the sidebar and its entries go to their routes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomeScreenTest {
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
    fun rowsShowTheSyncedContentAndTheSidebarNavigates() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A film played half way (as the player saves it) is to continue.
        val content = component.contentRepositoryApi.get() as ContentRepositoryApi
        runBlocking {
            val film = content.searchContent("Quiet", ContentType.MOVIES).first().single() as Movie
            content.updateWatchProgress("default", film.id, "MOVIE", 3_000_000, 6_120_000).getOrThrow()
        }
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "home")
        AppLauncher.settleAndDraw(activity)
        val texts = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        for (title in listOf("Continue watching", "Harbour News", "The Quiet Lighthouse", "Harbour Lights")) {
            assertTrue("$title not in $texts", texts.contains(title))
        }
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        assertTrue(AppLauncher.errors().isEmpty())
        // The content takes Left from the sidebar; below the film to continue, Enter on the first channel plays it.
        keys(activity, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("player/{contentId}/{contentType}", controller.currentDestination()?.route)
        controller.popBack()
        AppLauncher.settleAndDraw(activity)
        assertEquals("home", controller.currentDestination()?.route)
        // Left at the rows' edge opens the sidebar; its fifth entry opens the movie list.
        keys(activity, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("movies/list?categoryId={categoryId}&fromMenu={fromMenu}", controller.currentDestination()?.route)
    }

    @Test
    fun aStartedEpisodeIsToContinueAndEnterPlaysIt() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // An episode of "Harbour Lights" (fetched as its detail fetches it) stopped a third of the way, as the player saves it.
        runBlocking {
            assertTrue((component.contentSource.get() as ContentSource).getEpisodes("301") is ContentResult.Success<*>)
            (component.contentRepositoryApi.get() as ContentRepositoryApi).updateWatchProgress("default", "3010101", "EPISODE", 1_000, 3_000).getOrThrow()
        }
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "home")
        AppLauncher.settleAndDraw(activity)
        val texts = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        assertTrue("$texts", texts.contains("S01E01 - The Return"))
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        keys(activity, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("player/{contentId}/{contentType}", controller.currentDestination()?.route)
        assertEquals("3010101", controller.currentBackStackEntry?.arguments?.getString("contentId"))
        assertEquals("episode", controller.currentBackStackEntry?.arguments?.getString("contentType"))
        assertTrue(AppLauncher.errors().isEmpty())
        // Back to home: a case that ends on the player leaves the next case's screen undrawn.
        controller.popBack()
        AppLauncher.settleAndDraw(activity)
    }

    private fun keys(activity: MainActivity, vararg codes: Int) = codes.forEach {
        AppLauncher.press(activity, it)
        AppLauncher.settleAndDraw(activity)
    }
}
