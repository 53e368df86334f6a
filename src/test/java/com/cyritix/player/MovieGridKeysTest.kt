package com.cyritix.player

import android.view.KeyEvent
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.core.AppComponent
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * "movies/list" (the first commit's MoviesFragment) on the stub server's synced Xtream account, with
 * the D-pad alone: from the top Down reaches the toolbar, then the category rail; Right
 * from a category reaches the movie grid, and Enter on its first card opens that movie's detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieGridKeysTest {
    private lateinit var stub: Process
    private var port = 0
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent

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

    @Test
    fun dpadReachesTheGridAndEnterOpensTheMovie() {
        // Started as the launcher starts it (a TV's window, out of touch mode).
        val activity = AppLauncher.start("http://127.0.0.1:$port/") as MainActivity
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/list")
        AppLauncher.settleAndDraw(activity)
        // Down from the top (the menu button, then the toolbar) reaches the category rail.
        val focusedList = { (activity.window.decorView.findFocus()?.parent as? android.view.View)?.id }
        repeat(4) { if (focusedList() != R.id.categoryRecyclerView) press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals(R.id.categoryRecyclerView, focusedList())
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(R.id.contentRecyclerView, focusedList())
        val title = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView.findFocus()!!, it) }.first { it.any(Char::isLetter) }
        press(activity, KeyEvent.KEYCODE_ENTER)
        assertEquals(R.id.playButton, activity.window.decorView.findFocus()?.id)
        assertTrue(texts(activity).toString(), title in texts(activity) && texts(activity).any { it.startsWith("Featuring:") })
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun thePickedCategoryKeepsItsHighlightAndARouteSwitchLeavesTheFocusOnTheNewScreen() {
        val activity = AppLauncher.start("http://127.0.0.1:$port/") as MainActivity
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/list")
        AppLauncher.settleAndDraw(activity)
        val rail = activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)!!
        val focusedRow = { activity.window.decorView.findFocus()?.findViewById<TextView>(R.id.categoryName)?.text?.toString() }
        repeat(6) { if (focusedRow() != "Drama") press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_RIGHT)
        // Enter picks Drama: with the focus gone into the grid its row alone stays marked, and the grid shows its movies.
        val selected = rail.children.filter { it.isSelected }.map { it.findViewById<TextView>(R.id.categoryName)!!.text.toString() }.toList()
        assertEquals(listOf("Drama"), selected)
        assertTrue(texts(activity).toString(), "The Quiet Lighthouse" in texts(activity) && "Soup for Six" !in texts(activity))
        // Each card keeps to its column.
        val grid = activity.findViewById<RecyclerView>(R.id.contentRecyclerView)!!
        assertTrue(grid.getChildAt(0).right <= grid.getChildAt(1).left)
        // Another route's screen takes the focus, as on a direct start: the first Down reaches its grid.
        AppLauncher.openRoute(activity, "category/Drama/movie")
        AppLauncher.settleAndDraw(activity)
        assertEquals(R.id.backButton, activity.window.decorView.findFocus()?.id)
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(R.id.contentRecyclerView, (activity.window.decorView.findFocus()?.parent as? android.view.View)?.id)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun press(activity: MainActivity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
