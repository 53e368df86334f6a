package com.cyritix.player

import android.view.KeyEvent
import app.core.AppComponent
import app.core.NavigationController
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The app's drawer and exit question (AppRoot's CosmicBackdropContent) on the stub server's synced Xtream
 * account, with the D-pad: the home sidebar's Exit asks, Cancel stays and Exit finishes the activity; the series
 * list's menu button opens the drawer, whose Movies opens the movie list; the watch list sidebar's Exit asks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DrawerExitTest {
    private lateinit var stub: Process
    private var port = 0

    @Before
    fun addStubSource() {
        port = ServerSocket(0).use { it.localPort }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val sources = ((RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent).sourceRepository.get() as SourceRepository
        runBlocking { assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess && sources.syncSource("stub").isSuccess) }
    }

    @After
    fun stopStub() {
        stub.destroy()
    }

    @Test
    fun homeSidebarExitAsksCancelStaysExitFinishes() {
        val activity = open("home")
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        val question = activity.getString(R.string.confirm_exit)
        // Left twice opens the sidebar on Home; its last entry, Exit, asks with the focus on Cancel.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, *IntArray(8) { KeyEvent.KEYCODE_DPAD_DOWN }, KeyEvent.KEYCODE_ENTER)
        assertTrue(texts(activity).toString(), question in texts(activity))
        press(activity, KeyEvent.KEYCODE_ENTER)
        assertFalse(texts(activity).toString(), question in texts(activity))
        assertEquals("home", controller.currentDestination()?.route)
        assertFalse(activity.isFinishing)
        // The focus is back on the rows: Left opens the sidebar again; Exit, then the question's Exit button.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT, *IntArray(8) { KeyEvent.KEYCODE_DPAD_DOWN }, KeyEvent.KEYCODE_ENTER)
        assertTrue(texts(activity).toString(), question in texts(activity))
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)
        assertTrue(activity.isFinishing)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun seriesListMenuButtonOpensTheDrawerAndItsMoviesOpensTheMovieList() {
        val activity = open("series/list")
        // The focus starts on the menu button; Enter opens the drawer on its first entry, Home.
        press(activity, KeyEvent.KEYCODE_ENTER)
        assertTrue(texts(activity).toString(), listOf("Home", "Movies", "Profiles", "Exit").all { it in texts(activity) })
        // Down past Search, Watch list and Live TV to Movies.
        press(activity, *IntArray(4) { KeyEvent.KEYCODE_DPAD_DOWN }, KeyEvent.KEYCODE_ENTER)
        assertEquals("movies/list?categoryId={categoryId}&fromMenu={fromMenu}", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun watchListSidebarExitAsksCancelKeepsTheWatchList() {
        val activity = open("movies/detail/205")
        // The detail's watch list button adds Copper Canyon; on the watch list, Down to its card and Left opens
        // the sidebar on Watch list; its last entry, Exit, asks.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)
        AppLauncher.openRoute(activity, "watchlist")
        AppLauncher.settleAndDraw(activity)
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, *IntArray(6) { KeyEvent.KEYCODE_DPAD_DOWN }, KeyEvent.KEYCODE_ENTER)
        val question = activity.getString(R.string.confirm_exit)
        assertTrue(texts(activity).toString(), question in texts(activity))
        press(activity, KeyEvent.KEYCODE_ENTER)
        assertFalse(texts(activity).toString(), question in texts(activity))
        assertEquals("watchlist", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun open(route: String) = (AppLauncher.start("http://127.0.0.1:$port/") as MainActivity).also {
        AppLauncher.settleAndDraw(it)
        AppLauncher.openRoute(it, route)
        AppLauncher.settleAndDraw(it)
    }

    private fun press(activity: MainActivity, vararg codes: Int) = codes.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
