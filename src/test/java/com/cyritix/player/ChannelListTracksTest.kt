package com.cyritix.player

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.C
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.Channel
import app.core.ChannelListView
import app.core.ChannelSearchDialog
import app.core.ContentRepositoryApi
import app.core.PickerDialog
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration

/**
 * "channels/list" on the stub's Xtream account: the audio and subtitle buttons of a playing channel open
 * the track picker (PickerDialog) with the mini player's tracks, and a choice is selected on the player;
 * the remote's search key opens ChannelSearchDialog, and a result chosen plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ChannelListTracksTest {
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
        runBlocking {
            val sources = component.sourceRepository.get() as SourceRepository
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
            (component.settings.get() as app.core.SettingsRepository).updateKeyValue("default", "")
        }
        PassThroughCodecs.install()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "channels/list")
        AppLauncher.settleAndDraw(activity)
    }

    @After
    fun stopStub() {
        runCatching { component.sharedPlayerManager.get().releaseSession() }
        stub.destroy()
    }

    private fun settleUntil(condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View) = ArrayList<String>().also { AppLauncher.collect(view, it) }

    /** Clicks the row that shows [text] in [root]. */
    private fun click(root: View, text: String) {
        var view: View = findText(root, text) ?: throw AssertionError("$text not in ${texts(root)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppLauncher.settleAndDraw(activity)
    }

    private fun picker(): PickerDialog = ShadowDialog.getLatestDialog() as PickerDialog

    @Test
    fun theTrackButtonsPickTheStreamsTracksOnThePlayer() {
        click(activity.window.decorView, "Harbour News")
        settleUntil { list.player?.currentTracks?.isTypeSelected(C.TRACK_TYPE_AUDIO) == true }
        val player = list.player!!
        list.audioButton.performClick()
        AppLauncher.settleAndDraw(activity)
        // The stream's one MP3 track, marked as the one playing.
        var dialog = texts(picker().window!!.decorView)
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Audio", "1 tracks", "✓", "Mono • MP3")))
        click(picker().window!!.decorView, "Mono • MP3")
        assertFalse(picker().isShowing)
        val audio = player.currentTracks.groups.first { it.type == C.TRACK_TYPE_AUDIO }
        assertEquals(0, player.trackSelectionParameters.overrides[audio.mediaTrackGroup]!!.trackIndices.single())
        // The stream has no subtitles: the picker offers Off, which turns the text tracks off.
        list.subtitleButton.performClick()
        AppLauncher.settleAndDraw(activity)
        dialog = texts(picker().window!!.decorView)
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Subtitles", "0 tracks", "✓", "Off")))
        click(picker().window!!.decorView, "Off")
        assertFalse(picker().isShowing)
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        assertTrue(AppLauncher.errors().isEmpty())
    }

    @Test
    fun theSearchKeyFindsAChannelAndPlaysIt() {
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        AppLauncher.press(activity, KeyEvent.KEYCODE_SEARCH)
        AppLauncher.settleAndDraw(activity)
        val dialog = ShadowDialog.getLatestDialog() as ChannelSearchDialog
        AppLauncher.type(activity, "arena")
        repeat(3) { AppLauncher.settleAndDraw(activity) }
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).containsAll(listOf("1 channel found", "Arena Sport")))
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        AppLauncher.settleAndDraw(activity)
        assertFalse(dialog.isShowing)
        val channel = runBlocking { (component.contentRepositoryApi.get() as ContentRepositoryApi).channelsByCategory("stub", null).first() }
            .filterIsInstance<Channel>().first { it.name == "Arena Sport" }
        assertEquals(channel.streamUrl, list.player?.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
