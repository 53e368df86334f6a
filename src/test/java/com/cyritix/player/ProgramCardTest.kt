package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.Channel
import app.core.ChannelListView
import app.core.ContentRepositoryApi
import app.core.ProgramInfoDialog
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "channels/list"'s guide button on the stub server's account: the first commit's ProgramInfoDialog
 * shows the chosen channel's programme on air (title, channel, time), and its switch (Enter) closes
 * the card and plays the channel.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProgramCardTest {
    private lateinit var stub: Process
    private lateinit var activity: MainActivity
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val list get() = AppLauncher.find(activity.window.decorView, ChannelListView::class.java)!!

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
        runCatching { component.sharedPlayerManager.get().releaseSession() }
        stub.destroy()
    }

    @Test
    fun guideButtonShowsTheProgrammeCardAndItsSwitchPlaysTheChannel() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "channels/list")
        AppLauncher.settleAndDraw(activity)
        // A category of a chosen source loads the source's guide; the stub's titles run one per 30-minute slot.
        click("Stub")
        click("News")
        click("Harbour News")
        val titles = listOf("Morning Briefing", "World Report", "Business Today", "Weather Watch")
        val slot = System.currentTimeMillis() / 1_800_000
        repeat(60) { if (list.nowPlayingTitle.text.toString() != titles[(slot % 4).toInt()]) AppLauncher.settleAndDraw(activity) }
        // The channel stops; the card's switch is what plays it again.
        component.sharedPlayerManager.get().stop()
        list.epgButton.performClick()
        AppLauncher.settleAndDraw(activity)
        val card = AppLauncher.find(list, ProgramInfoDialog::class.java)!!
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        assertEquals(titles[(slot % 4).toInt()], card.programTitle.text.toString())
        assertEquals("Harbour News", card.channelName.text.toString())
        assertTrue(card.dateTime.text.toString(), card.dateTime.text.endsWith(time.format(Date(slot * 1_800_000)) + " - " + time.format(Date((slot + 1) * 1_800_000))))
        AppLauncher.press(activity, KeyEvent.KEYCODE_ENTER)
        AppLauncher.settleAndDraw(activity)
        assertNull(card.parent)
        val channel = runBlocking { (component.contentRepositoryApi.get() as ContentRepositoryApi).channelsByCategory("stub", null).first() }
            .filterIsInstance<Channel>().first { it.name == "Harbour News" }
        assertEquals(channel.streamUrl, list.player?.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun click(text: String) {
        var view: View = findText(activity.window.decorView, text) ?: throw AssertionError("$text not found")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppLauncher.settleAndDraw(activity)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
