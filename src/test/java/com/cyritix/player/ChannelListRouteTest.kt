package com.cyritix.player

import androidx.test.platform.app.InstrumentationRegistry
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AppComponent
import app.core.Channel
import app.core.ChannelListView
import app.core.ContentRepositoryApi
import app.core.NavigationController
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * The "channels/list" route on the stub server's Xtream account (added and synced through the app's
 * source repository): the first commit's LiveChannelsFragment in the route's fragment host lists the
 * synced channels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ChannelListRouteTest {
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
            // The screen restores the profile's last channel: the settings outlive a test, so each begins with none.
            (component.settings.get() as app.core.SettingsRepository).updateKeyValue("default", "")
        }
    }

    @After
    fun stopStub() {
        // The app's player session is one per process, as on a device: leaving the screen releases it.
        runCatching { component.sharedPlayerManager.get().releaseSession() }
        stub.destroy()
    }

    @Test
    fun listsTheSyncedChannels() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "channels/list")
        AppLauncher.settleAndDraw(activity)
        val texts = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        for (name in listOf("Harbour News", "City 24", "Arena Sport", "Little Stars")) {
            assertTrue("$name not in $texts", texts.contains(name))
        }
        assertTrue(AppLauncher.errors().isEmpty())
    }

    private lateinit var activity: MainActivity
    private val list get() = AppLauncher.find(activity.window.decorView, ChannelListView::class.java)!!

    private fun open(route: String) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, route)
        AppLauncher.settleAndDraw(activity)
    }

    private fun texts() = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    /** Clicks the row (or button) that shows [text]. */
    private fun click(text: String) {
        var view: View = findText(activity.window.decorView, text) ?: throw AssertionError("$text not in ${texts()}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppLauncher.settleAndDraw(activity)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun keys(vararg codes: Int) = codes.forEach {
        AppLauncher.press(activity, it)
        AppLauncher.settleAndDraw(activity)
    }

    @Test
    fun aCategoryFiltersTheList() {
        open("channels/list")
        assertTrue(texts().containsAll(listOf("News", "Sports", "Kids")))
        // The D-pad as on a TV: the first key focuses the categories, Down moves to Sports
        // (All Channels, Kids, News, Sports), Enter chooses it.
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        val texts = texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Arena Sport", "Track and Field TV", "2 channels")))
        assertFalse(texts.contains("Harbour News"))
        assertTrue(AppLauncher.errors().isEmpty())
    }

    @Test
    fun theChosenChannelShowsNowAndNextFromTheGuide() {
        open("channels/list")
        // A category of a chosen source refreshes the source's guide.
        click("Stub")
        click("News")
        click("Harbour News")
        // The stub's titles run in turn, one per 30-minute slot from the epoch.
        val titles = listOf("Morning Briefing", "World Report", "Business Today", "Weather Watch")
        val slot = System.currentTimeMillis() / 1_800_000
        repeat(60) { if (list.nowPlayingTitle.text.toString() != titles[(slot % 4).toInt()]) AppLauncher.settleAndDraw(activity) }
        assertEquals(titles[(slot % 4).toInt()], list.nowPlayingTitle.text.toString())
        assertEquals(titles[((slot + 1) % 4).toInt()], list.upNextTitle.text.toString())
        // Each row shows its channel's programme on air: the stub's guide gives every channel the same one.
        val texts = texts()
        assertTrue(texts.toString(), texts.windowed(2).contains(listOf("Harbour News", titles[(slot % 4).toInt()])))
        assertTrue(texts.toString(), texts.windowed(2).any { it[0] == "City 24" && it[1] in listOf("City Desk", "Talk of the Town", "Late Edition") })
        // The guide landing rebinds the rows without moving the focus back to the categories.
        assertTrue(list.channelsList.hasFocus())
        assertTrue(AppLauncher.errors().isEmpty())
    }

    @Test
    fun enterPlaysTheChannelAndStartFullscreenOpensThePlayer() {
        open("channels/list")
        // Enter on a category chooses it; Enter on a channel plays it in the mini player. The channel's
        // row is focused directly: the source's guide, refreshed by the choice, lands at no fixed time.
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        var row: View = findText(list.channelsList, "Harbour News") ?: throw AssertionError("Harbour News not in ${texts()}")
        while (!row.isFocusable) row = row.parent as View
        row.requestFocus()
        keys(KeyEvent.KEYCODE_DPAD_CENTER)
        val channel = runBlocking { (component.contentRepositoryApi.get() as ContentRepositoryApi).channelsByCategory("stub", null).first() }
            .filterIsInstance<Channel>().first { it.name == "Harbour News" }
        assertEquals(channel.streamUrl, list.player?.currentMediaItem?.localConfiguration?.uri.toString())
        assertFalse(list.inFullscreen)
        // The route's startFullscreen opens straight into the player, playing the last channel; Back returns to the lists.
        AppLauncher.openRoute(activity, "channels/list?startFullscreen=true")
        // The last channel is read back from the database before it plays.
        repeat(30) {
            val shown = AppLauncher.find(activity.window.decorView, ChannelListView::class.java)
            if (shown?.inFullscreen != true || shown.player?.currentMediaItem == null) AppLauncher.settleAndDraw(activity)
        }
        assertTrue(list.inFullscreen)
        // The banner names the playing channel.
        assertEquals(channel.displayName, list.bannerChannelName.text.toString())
        assertEquals(channel.streamUrl, list.player?.currentMediaItem?.localConfiguration?.uri.toString())
        keys(KeyEvent.KEYCODE_BACK)
        assertFalse(list.inFullscreen)
        assertTrue(AppLauncher.errors().isEmpty())
    }

    @Test
    fun aFavouriteShowsUnderFavorites() {
        open("channels/list")
        click("City 24")
        list.favoriteButton.performClick()
        AppLauncher.settleAndDraw(activity)
        click("Favorites")
        val texts = texts()
        assertTrue(texts.toString(), texts.contains("City 24") && texts.contains("1 channels"))
        assertFalse(texts.contains("Harbour News"))
        assertTrue(AppLauncher.errors().isEmpty())
    }

    @Test
    fun searchOpensTheSearchRouteAndBackFromTheSourcesPanelLeavesTheRoute() {
        open("home")
        AppLauncher.openRoute(activity, "channels/list")
        AppLauncher.settleAndDraw(activity)
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        // The search button opens the route "search", the fuller of the two searches; Back returns to the channels.
        list.searchButton.performClick()
        AppLauncher.settleAndDraw(activity)
        assertEquals("search", controller.currentDestination()?.route)
        AppLauncher.type(activity, "Harbour")
        repeat(5) { AppLauncher.settleAndDraw(activity) }
        assertTrue(texts().toString(), texts().contains("Harbour News"))
        keys(KeyEvent.KEYCODE_BACK)
        assertTrue(texts().toString(), texts().containsAll(listOf("Categories", "Harbour News", "Arena Sport")))
        // Back moves the focus to the sources panel; from there, with nothing left to close, it leaves the route.
        keys(KeyEvent.KEYCODE_BACK)
        assertTrue(list.sourcesList.hasFocus())
        keys(KeyEvent.KEYCODE_BACK)
        assertEquals("home", controller.currentDestination()?.route)
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
