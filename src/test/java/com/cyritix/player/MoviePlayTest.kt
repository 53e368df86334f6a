package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.core.AppComponent
import app.core.ContentRepositoryApi
import app.core.Movie
import app.core.NavigationController
import app.core.PlayerViewModel
import app.core.Source
import app.core.SourceType
import com.cyritix.feature.player.PlayerFragment
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** A film played from where a screen of the fragment graph shows it, on the stub server's synced Xtream account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
abstract class MoviePlayHost {
    private lateinit var stub: Process
    protected var port = 0
    protected val log get() = File("target/stub-$port.log").readText()
    protected val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent

    @Before
    fun addStubSource() {
        port = ServerSocket(0).use { it.localPort }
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

    protected fun press(activity: FragmentActivity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    protected fun texts(activity: FragmentActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}

/** movies/list, a film opened: Play from beginning plays that film on the player route, from 0 though a position is saved. */
class MoviePlayFromGridTest : MoviePlayHost() {
    @Test
    fun playFromBeginningOnTheGridsDetailPlaysTheFilmFromItsStart() {
        val content = component.contentRepositoryApi.get() as ContentRepositoryApi
        runBlocking { listOf("201", "202", "203", "204").forEach { content.updateWatchProgress("default", it, "MOVIE", 1500, 2000) } }
        val activity = AppLauncher.start("http://127.0.0.1:$port/") as MainActivity
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/list")
        AppLauncher.settleAndDraw(activity)
        repeat(4) { if ((activity.window.decorView.findFocus()?.parent as? View)?.id != R.id.categoryRecyclerView) press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)
        activity.findViewById<View>(R.id.playFromBeginningButton)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        val entry = AppLauncher.find(activity, NavigationController::class.java).currentBackStackEntry!!
        assertEquals("player/{contentId}/{contentType}", entry.destination.route)
        val vm = ViewModelProvider(entry)[PlayerViewModel::class.java]
        val movie = vm.currentMovie.value as Movie
        assertTrue(texts(activity).toString(), movie.name in texts(activity))
        assertEquals(0L, vm.resumePosition.value)
        assertTrue(log, log.contains("GET /movie/demo/demo/${movie.id}."))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }
}

/** home_dest: Play on the featured film opens player_dest for it, which plays that film. */
class MoviePlayFromHomeTest : MoviePlayHost() {
    @Test
    fun playOnTheFeaturedFilmPlaysThatFilm() {
        val activity = AppLauncher.start("http://127.0.0.1:$port/") as MainActivity
        AppLauncher.settleAndDraw(activity)
        FragmentLauncher.open(activity, "home_dest")
        AppLauncher.settleAndDraw(activity)
        val featured = texts(activity)[1]
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val player = host.childFragmentManager.primaryNavigationFragment as PlayerFragment
        val movie = ViewModelProvider(player)[PlayerViewModel::class.java].currentMovie.value as Movie
        assertEquals(featured, movie.name)
        assertTrue(log, log.contains("GET /movie/demo/demo/${movie.id}."))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }
}
