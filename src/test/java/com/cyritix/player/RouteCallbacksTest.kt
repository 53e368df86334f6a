package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * The callbacks that the first commit hands the routes which host a fragment, on the stub server's Xtream
 * account (added and synced through the app's source repository): the category route's channel plays in the
 * player route (RouteAction 18), its series opens the route series/detail/{id} (RouteAction 21), a home
 * category card lists that category (RouteAction 17), a film's cast card, Home and List buttons open
 * movies/bycast/{castName}, home and movies/list (NavigateLambda 1, NavigationAction 17, NavigationAction2 28), also
 * for a film of the movie grid (RouteAction 29) or of a category (RouteAction 22), which open the route detail.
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
        val activity = start("category/Weather/live")
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertEquals("player/{contentId}/{contentType}", route(activity))
        assertTrue(texts(activity).toString(), "Coast Forecast" in texts(activity))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun aCategorysSeriesOpensTheRouteDetail() {
        val activity = start("category/Crime/series")
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertEquals("series/detail/{seriesId}", route(activity))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Harbour Lights", "Play", "Episodes")))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun aHomeCategoryCardListsThatCategory() {
        val activity = start("home")
        // From the sidebar into the rows, down past live TV, movies and series to the categories: Enter on "Drama (2)".
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Northern Rails", "The Quiet Lighthouse")) && "Soup for Six" !in texts)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun aCastCardListsThatPersonsFilms() {
        val activity = start("movies/detail/201")
        var card: View = find(activity.window.decorView, "Ana Ruiz")!!
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        AppLauncher.settleAndDraw(activity)
        assertEquals("movies/bycast/{castName}", route(activity))
        assertTrue(texts(activity).toString(), "Ana Ruiz" in texts(activity) && "The Quiet Lighthouse (2019)" in texts(activity))
        // The detail's Home and List buttons: the routes home and movies/list.
        for ((button, expected) in listOf(R.id.navHomeButton to "home", R.id.navListButton to "movies/list?categoryId={categoryId}&fromMenu={fromMenu}")) {
            AppLauncher.openRoute(activity, "movies/detail/201")
            AppLauncher.settleAndDraw(activity)
            activity.findViewById<View>(button)!!.performClick()
            AppLauncher.settleAndDraw(activity)
            assertEquals(expected, route(activity))
        }
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun start(route: String): MainActivity {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, route)
        AppLauncher.settleAndDraw(activity)
        return activity
    }

    private fun press(activity: MainActivity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    private fun route(activity: MainActivity) = AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aCategorysFilmsCastCardListsThatPersonsFilms() {
        // Copper Canyon opens the route movies/detail/{movieId}; its first cast card, Jo Marsh, her films.
        val activity = start("category/Western/movie")
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertEquals("movies/bycast/{castName}", route(activity))
        assertTrue(texts(activity).toString(), "Copper Canyon (2016)" in texts(activity))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
        // Back to the detail: a test that ends on this list leaves Compose's shared UI dispatcher a dropped frame, and the next test stalls.
        press(activity, KeyEvent.KEYCODE_BACK)
    }

    @Test
    fun aGridFilmsCastCardListsThatPersonsFilms() {
        // The grid's first film opens the route movies/detail/{movieId}; its first cast card, that person's films.
        val activity = start("movies/list")
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)
        assertEquals("movies/detail/{movieId}", route(activity))
        val film = texts(activity).first()
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertEquals("movies/bycast/{castName}", route(activity))
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("$film (") })
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
        // Back to the detail, as the category case does: a test that ends on this list stalls the next one.
        press(activity, KeyEvent.KEYCODE_BACK)
    }
}
