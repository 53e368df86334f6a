package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.NavigationController
import app.core.SidebarItem
import app.core.SidebarItemClick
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
 * The series routes on the stub server's Xtream account (added and synced through the app's source
 * repository): "series/list" lists the stub's series for the default profile, a series' card opens
 * "series/detail/{seriesId}", whose cast card lists that person's series, and its episodes route shows the first
 * season's episodes; the series screen's sidebar item Search opens "search". The stub's data gains Orchard Road (303),
 * a second series of the category Crime.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SeriesRoutesTest {
    private lateinit var stub: Process
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent

    @Before
    fun addStubSource() {
        val port = ServerSocket(0).use { it.localPort }
        val data = File("target/stub-data-$port.json")
        data.writeText(File("stubs/data.json").readText().replace("\"series\": [", "\"series\": [{\"id\": 303, \"name\": \"Orchard Road\", " +
            "\"category\": \"20\", \"year\": 2021, \"rating\": 7.4, \"cast\": \"Lea Holm\", \"seasons\": [{\"season\": 1, \"episodes\": [\"Blossom\"]}]}, "))
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0", "--data", data.path)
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
    fun seriesListOpensTheDetailAndItsEpisodes() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "series/list")
        AppLauncher.settleAndDraw(activity)
        for (title in listOf("Harbour Lights", "Rivers of the North")) assertTrue("$title not in ${texts(activity)}", title in texts(activity))
        var card: View = find(activity.window.decorView, "Harbour Lights")!!
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        AppLauncher.settleAndDraw(activity)
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        assertEquals("series/detail/{seriesId}", controller.currentDestination()?.route)
        assertTrue(texts(activity).toString(), texts(activity).any { "Harbour Lights" in it })
        // A cast card: that person's series (the route series/bycast/{castName}, the name handed on URL-encoded).
        listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER).forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }
        assertEquals("series/bycast/{castName}", controller.currentDestination()?.route)
        assertTrue(texts(activity).toString(), "Eva Lind" in texts(activity) && texts(activity).any { "Harbour Lights" in it })
        AppLauncher.openRoute(activity, "series/detail/301/episodes")
        AppLauncher.settleAndDraw(activity)
        for (episode in listOf("The Return", "Fog Warning")) assertTrue("$episode not in ${texts(activity)}", texts(activity).any { episode in it })
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun byCastFocusesItsFirstSeries() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "series/bycast/Eva%20Lind")
        AppLauncher.settleAndDraw(activity)
        // Enter right away opens the first series, not the Back button's way out.
        AppLauncher.press(activity, KeyEvent.KEYCODE_ENTER)
        AppLauncher.settleAndDraw(activity)
        assertEquals("series/detail/{seriesId}", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
        assertTrue(texts(activity).toString(), texts(activity).any { "Harbour Lights" in it })
    }

    @Test
    fun moreLikeThisOpensTheRelatedSeriesAndHomeAndListReachTheirRoutes() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        // Orchard Road's "More like this": Harbour Lights, the other series of Crime, opens series/detail/301.
        AppLauncher.openRoute(activity, "series/detail/303")
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), "More like this" in texts(activity) && "Harbour Lights" in texts(activity))
        listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER).forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }
        assertEquals("series/detail/{seriesId}", controller.currentDestination()?.route)
        assertEquals("Harbour Lights", texts(activity).first())
        // Its List button (Up from Play) and Home button (then Right): the series list and home.
        listOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_ENTER).forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }
        assertEquals("series/list?fromMenu={fromMenu}", controller.currentDestination()?.route)
        AppLauncher.openRoute(activity, "series/detail/303")
        AppLauncher.settleAndDraw(activity)
        listOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER).forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }
        assertEquals("home", controller.currentDestination()?.route)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun railListsTheSeriesCategoriesAndPickingOneFilters() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "series/list")
        AppLauncher.settleAndDraw(activity)
        for (name in listOf("Crime", "Documentary")) assertTrue("$name not in ${texts(activity)}", name in texts(activity))
        var row: View = find(activity.window.decorView, "Documentary")!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), "Rivers of the North" in texts(activity) && "Harbour Lights" !in texts(activity))
    }

    @Test
    fun sidebarSearchOpensTheSearch() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "series/list")
        AppLauncher.settleAndDraw(activity)
        // The keys do not reach the collapsed sidebar: its item Search is clicked as Enter on it would (this activity's
        // sidebar; an earlier case's activity, still reachable through the application, has one too).
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        AppLauncher.find(activity, SidebarItemClick::class.java) {
            AppLauncher.find(it, SidebarItem::class.java)!!.id == "search" && AppLauncher.find(it, NavigationController::class.java) === controller
        }!!.invoke()
        AppLauncher.settleAndDraw(activity)
        assertEquals("search", controller.currentDestination()?.route)
        assertTrue(texts(activity).toString(), "Type or use the microphone" in texts(activity) && AppLauncher.errors().isEmpty())
        AppLauncher.press(activity, KeyEvent.KEYCODE_BACK)
        AppLauncher.settleAndDraw(activity)
    }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
