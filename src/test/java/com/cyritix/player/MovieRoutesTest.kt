package com.cyritix.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * The movie routes on the stub server's Xtream account (added and synced through the app's source
 * repository): "movies/list" shows the movies by category, a movie opens its detail (year, cast),
 * its watch-list button adds it to the "watchlist" route by title and takes it off again, and "movies/bycast/{castName}" lists that
 * actor's movies; "search" (the grid's search button) finds the channel and the series holding a typed word, and says when
 * nothing does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieRoutesTest {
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
    fun moviesListOpensTheDetailAndTheActorsMovies() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/list")
        AppLauncher.settleAndDraw(activity)
        for (title in listOf("Drama", "Comedy", "The Quiet Lighthouse", "Soup for Six")) assertTrue("$title not in ${texts(activity)}", title in texts(activity))
        // A movie's card opens the fragment graph's detail of that movie.
        var card: View = find(activity.window.decorView, "The Quiet Lighthouse")!!
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), texts(activity).any { "Ana Ruiz, Tom Becker" in it } && texts(activity).any { "2019" in it })
        // Its watch-list button adds it: the "watchlist" route lists it by title; pressed again, it
        // takes it off and the row goes.
        activity.findViewById<View>(R.id.watchListButton)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "watchlist")
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), "My watch list" in texts(activity) && "The Quiet Lighthouse" in texts(activity))
        AppLauncher.openRoute(activity, "movies/detail/201")
        AppLauncher.settleAndDraw(activity)
        activity.findViewById<View>(R.id.watchListButton)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "watchlist")
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), "My watch list" in texts(activity) && "The Quiet Lighthouse" !in texts(activity))
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        AppLauncher.openRoute(activity, "movies/bycast/Tom Becker")
        AppLauncher.settleAndDraw(activity)
        assertEquals("movies/bycast/{castName}", controller.currentDestination()?.route)
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("The Quiet Lighthouse") })
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun searchFindsTheChannelAndSeriesHoldingTheQuery() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/list")
        AppLauncher.settleAndDraw(activity)
        // The grid's search button opens the route "search", the fuller of the two searches.
        activity.findViewById<View>(R.id.searchButton)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        assertEquals("search", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
        AppLauncher.type(activity, "harbour")
        AppLauncher.settleAndDraw(activity)
        for (title in listOf("Harbour News", "Harbour Lights")) assertTrue("$title not in ${texts(activity)}", title in texts(activity))
        AppLauncher.openRoute(activity, "search")
        AppLauncher.settleAndDraw(activity)
        AppLauncher.type(activity, "zzzz")
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), "No results" in texts(activity))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
