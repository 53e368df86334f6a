package com.cyritix.player

import android.view.View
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
 * A movie's detail on the stub server's Xtream account: the stub's running time and 10-based rating,
 * the director and country in their own fields, and Play opening the movie's player route. (Its own
 * class: the player it starts stays with the app of its JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieDetailTest {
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
    fun movieDetailShowsTheStubsFactsAndPlayOpensThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/detail/201")
        AppLauncher.settleAndDraw(activity)
        // 6120 s, and the provider's 10-based rating 7.4 (not the 5-based 3.7).
        for (fact in listOf("The Quiet Lighthouse", "1h 42m", "7.4/10")) assertTrue("$fact not in ${texts(activity)}", fact in texts(activity))
        // The director and the country stay in their own fields.
        val movie = runBlocking { (component.contentRepositoryApi.get() as app.core.ContentRepository).getMovieById("201") }
        assertEquals("Lena Holm" to "Norway", movie?.director to movie?.country)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
        activity.findViewById<View>(R.id.playButton)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        assertEquals("player/{contentId}/{contentType}", controller.currentDestination()?.route)
        assertEquals("201", controller.currentBackStackEntry?.arguments?.getString("contentId"))
    }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
